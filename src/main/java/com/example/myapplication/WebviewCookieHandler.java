package com.example.myapplication;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import d9.CookieParser;
import tb.Cookie;
import tb.CookieJar;
import tb.HttpUrl;

public class WebviewCookieHandler implements CookieJar {
    private CookieManager webviewCookieManager = CookieManager.getInstance();

    @Override
    public final void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        String urlString = url.h;
        for (Cookie cookie : cookies) {
            webviewCookieManager.setCookie(urlString, cookie.toString());
        }
    }

    @Override
    public final List<Cookie> loadForRequest(HttpUrl url) {
        String cookiesString = webviewCookieManager.getCookie(url.h);
        if (cookiesString != null && !cookiesString.isEmpty()) {
            String[] cookieHeaders = cookiesString.split(";");
            List<Cookie> cookies = new ArrayList<>(cookieHeaders.length);

            for (String header : cookieHeaders) {
                cookies.add(CookieParser.parse(url, header));
            }

            return cookies;
        }

        return Collections.emptyList();
    }
}
