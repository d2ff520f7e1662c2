// Stand-in for the app's backend server: a small JDK HTTP server with in-memory state.
// Run: java stubs/java/server/ApiServer.java [port] (8080 by default).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;

public class ApiServer {
    static final BigDecimal TOTAL = new BigDecimal(100);
    static final Map<String, BigDecimal> COUPONS = Map.of("1", new BigDecimal(10), "2", new BigDecimal(20));
    static final Map<String, String> ITEMS = Map.of("1", "50", "2", "100");
    static BigDecimal discount = TOTAL, balance = new BigDecimal(50);
    static String couponId = "";
    static int counter;

    public static void main(String[] args) throws IOException {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ApiServer listening on port " + s.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", ApiServer::handle);
        s.start();
        return s;
    }

    static synchronized void handle(HttpExchange ex) throws IOException {
        String reply;
        try {
            Map<String, String> p = params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            reply = route(path, p);
        } catch (RuntimeException e) {
            reply = reply(500, "服务器错误", null);
        }
        byte[] b = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    static String route(String path, Map<String, String> p) {
        switch (path) {
            case "Order/chooseCoupon": {
                String id = p.getOrDefault("coupon_id", "");
                if (!id.isEmpty() && !COUPONS.containsKey(id)) return err("优惠券不存在");
                couponId = id;
                discount = id.isEmpty() ? TOTAL : TOTAL.subtract(COUPONS.get(id));
                return ok("{\"discount_price\":" + str(discount.stripTrailingZeros().toPlainString()) + "}");
            }
            case "Order/placeOrder": {
                if (!"2".equals(p.get("step"))) return err("参数错误");
                if (!"1".equals(p.get("id"))) return err("订单不存在");
                switch (p.getOrDefault("paytype", "")) {
                    case "3":
                        if (balance.compareTo(discount) < 0) return ok("{\"balce\":1}");
                        balance = balance.subtract(discount);
                        return ok("{\"balce\":0}");
                    case "0": return ok(prepay());
                    case "1": return ok("{\"balce\":0}");
                    default: return err("支付方式有误");
                }
            }
            case "Order/gratuity": {
                if (!"1".equals(p.get("order_id"))) return err("订单不存在");
                try {
                    if (new BigDecimal(p.getOrDefault("amount", "").trim()).signum() <= 0) return err("金额有误");
                } catch (NumberFormatException e) {
                    return err("金额有误");
                }
                return ok(prepay());
            }
            case "Account/recharge":
                return ITEMS.containsKey(p.get("id")) ? ok(prepay()) : err("充值项不存在");
            case "Account/rechargeList":
                return ok("[{\"id\":\"1\",\"amount\":" + str(ITEMS.get("1")) + "},{\"id\":\"2\",\"amount\":" + str(ITEMS.get("2")) + "}]");
            case "Page/xieyi":
                return ok(str("<h1>用户协议与隐私条款</h1><p>本应用仅供演示，不收集个人信息。</p>"));
            default:
                return reply(404, "接口不存在", null);
        }
    }

    static String prepay() {
        String appid = "wx_stub_app", partner = "1900000000", prepay = "wx" + System.currentTimeMillis() + (++counter);
        String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                + "&prepayid=" + prepay + "&timestamp=" + ts);
        return "{\"appid\":" + str(appid) + ",\"partnerid\":" + str(partner) + ",\"prepayid\":" + str(prepay)
                + ",\"noncestr\":" + str(nonce) + ",\"timestamp\":" + str(ts) + ",\"sign\":" + str(sign) + ",\"balce\":0}";
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static Map<String, String> params(String body) {
        Map<String, String> m = new HashMap<>();
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static String ok(String data) {
        return reply(0, "ok", data);
    }

    static String err(String msg) {
        return reply(1, msg, null);
    }

    static String reply(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":" + str(msg) + ",\"data\":" + data + "}";
    }

    static String str(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }
}
