// Stand-in for the EasyHttp client (HTTP client): form POSTs to paths under one base URL.
package com.zhouyou.http;

import com.zhouyou.http.request.PostRequest;

public class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private String baseUrl = "";

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public static PostRequest post(String url) {
        return new PostRequest(INSTANCE.baseUrl + url);
    }
}
