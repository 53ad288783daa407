/*
 * Links OkHttp's cookie storage to the WebView's shared CookieManager, so cookies set inside a
 * WebView go out on OkHttp requests and cookies from OkHttp responses become visible to the
 * WebView.
 */
package com.example.myapplication;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class WebviewCookieHandler implements CookieJar {
    private CookieManager webviewCookieManager = CookieManager.getInstance();

    @Override
    public final void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        String urlString = url.toString();
        for (Cookie cookie : cookies) {
            webviewCookieManager.setCookie(urlString, cookie.toString());
        }
    }

    @Override
    public final List<Cookie> loadForRequest(HttpUrl url) {
        String cookiesString = webviewCookieManager.getCookie(url.toString());
        if (cookiesString != null && !cookiesString.isEmpty()) {
            // The manager returns every cookie for the URL as one "name=value; name=value" string,
            // so each piece is parsed separately against the request URL.
            String[] cookieHeaders = cookiesString.split(";");
            List<Cookie> cookies = new ArrayList<>(cookieHeaders.length);

            for (String header : cookieHeaders) {
                cookies.add(Cookie.parse(url, header));
            }

            return cookies;
        }

        return Collections.emptyList();
    }
}
