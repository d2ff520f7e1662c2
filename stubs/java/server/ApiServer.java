// Stand-in for the app's backend server: a JDK HTTP server with its data in memory.
// Run: java stubs/java/server/ApiServer.java [port] (8080 by default).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ApiServer {
    static final int TOTAL = 100;
    static final Map<String, Integer> COUPONS = Map.of("1", 10, "2", 20);
    static final Map<String, String> ITEMS = Map.of("1", "50", "2", "100");
    static int discount = TOTAL;
    static int balance = 50;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        return server;
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        byte[] reply = route(exchange.getRequestURI().getPath().substring(1), params).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    static String route(String path, Map<String, String> params) {
        switch (path) {
            case "Order/chooseCoupon":
                String coupon = params.getOrDefault("coupon_id", "");
                if (!coupon.isEmpty() && !COUPONS.containsKey(coupon)) {
                    return error("优惠券不存在");
                }
                discount = TOTAL - COUPONS.getOrDefault(coupon, 0);
                return ok("{\"discount_price\":\"" + discount + "\"}");
            case "Order/placeOrder":
                if (!"2".equals(params.get("step")) || !"1".equals(params.get("id"))) {
                    return error("订单不存在");
                }
                if ("0".equals(params.get("paytype"))) {
                    return ok(prepay());
                }
                if ("3".equals(params.get("paytype"))) {
                    if (balance < discount) {
                        return ok("{\"balce\":1}");
                    }
                    balance -= discount;
                }
                return ok("{\"balce\":0}");
            case "Order/gratuity":
                if (!"1".equals(params.get("order_id"))) {
                    return error("订单不存在");
                }
                try {
                    return Double.parseDouble(params.get("amount")) > 0 ? ok(prepay()) : error("金额有误");
                } catch (RuntimeException e) {
                    return error("金额有误");
                }
            case "Account/recharge":
                return ITEMS.containsKey(params.get("id")) ? ok(prepay()) : error("充值项不存在");
            case "Account/rechargeList":
                return ok("[{\"id\":\"1\",\"amount\":\"50\"},{\"id\":\"2\",\"amount\":\"100\"}]");
            case "Page/xieyi":
                return ok("\"<h1>用户协议与隐私条款</h1><p>我们只收集下单所需的信息。</p>\"");
            default:
                return error("接口不存在");
        }
    }

    /**
     * A WeChat prepay order, signed with MD5 over its fields; nothing here ever marks it paid.
     */
    static String prepay() {
        String fields = "appid=wx_app&noncestr=" + UUID.randomUUID().toString().replace("-", "")
                + "&package=Sign=WXPay&partnerid=1900000000&prepayid=wx" + System.nanoTime()
                + "&timestamp=" + System.currentTimeMillis() / 1000;
        StringBuilder json = new StringBuilder("{");
        for (String field : fields.split("&")) {
            String[] kv = field.split("=", 2);
            json.append('"').append(kv[0]).append("\":\"").append(kv[1]).append("\",");
        }
        try {
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(fields.getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02X", b));
            }
            return json.append("\"sign\":\"").append(sign).append("\",\"balce\":0}").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String ok(String data) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    static String error(String msg) {
        return "{\"code\":1,\"msg\":\"" + msg + "\",\"data\":null}";
    }
}
