// Stand-in for EasyHttp's POST (HTTP client): a form POST on a worker thread, replies on the main looper.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.InputStreamReader;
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
                .append('=').append(URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
        return this;
    }

    /**
     * Reads the reply {code, msg, data}: code 0 gives onSuccess(data as T), else onError.
     */
    public <T> void execute(CallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onStart);
        new Thread(() -> {
            Runnable result;
            try {
                // No connect or read timeout is set, and HttpURLConnection's default of zero means
                // wait without limit, so a server that never answers holds this thread and never
                // calls onError or onCompleted; the EasyHttp client applies default timeouts.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
                JsonObject reply = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
                int code = reply.get("code").getAsInt();
                T data = code == 0 ? new Gson().fromJson(reply.get("data"), dataType(callBack)) : null;
                ApiException error = new ApiException(reply.get("msg").getAsString(), code);
                result = () -> {
                    if (code == 0) {
                        callBack.onSuccess(data);
                    } else {
                        callBack.onError(error);
                    }
                };
            } catch (Exception e) {
                result = () -> callBack.onError(new ApiException("网络错误: " + e.getMessage(), -1));
            }
            Runnable deliver = result;
            main.post(() -> {
                deliver.run();
                callBack.onCompleted();
            });
        }).start();
    }

    private static Type dataType(CallBack<?> callBack) {
        Class<?> type = callBack.getClass();
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        return ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
