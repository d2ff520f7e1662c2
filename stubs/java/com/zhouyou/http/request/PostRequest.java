// Stand-in for EasyHttp's POST request (HTTP client): posts the params as a form on a worker
// thread and reads the reply {code, msg, data}: code 0 gives onSuccess(data), anything else
// onError. onStart comes first and onCompleted last, on the main looper.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PostRequest {
    private final String url;
    private final StringBuilder form = new StringBuilder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(key, StandardCharsets.UTF_8))
                .append('=').append(value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8));
        return this;
    }

    public <T> void execute(CallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onStart);
        new Thread(() -> {
            Object data = null;
            ApiException error = null;
            try {
                JsonObject reply = JsonParser.parseString(post()).getAsJsonObject();
                if (reply.get("code").getAsInt() == 0) {
                    data = new Gson().fromJson(reply.get("data"), dataType(callBack));
                } else {
                    error = new ApiException(reply.get("msg").getAsString(), reply.get("code").getAsInt());
                }
            } catch (IOException | RuntimeException e) {
                error = new ApiException("网络错误: " + e.getMessage(), -1);
            }
            Object result = data;
            ApiException failure = error;
            main.post(() -> {
                if (failure == null) {
                    callBack.onSuccess((T) result);
                } else {
                    callBack.onError(failure);
                }
                callBack.onCompleted();
            });
        }).start();
    }

    private String post() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString(StandardCharsets.UTF_8);
        }
    }

    private static Type dataType(CallBack<?> callBack) {
        Class<?> type = callBack.getClass();
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        return ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
