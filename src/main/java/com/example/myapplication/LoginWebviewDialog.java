/*
 * The sign-in dialog: a full-screen web view on the sign-in page. LoginActivity builds it and sets
 * its fields; $2 waits for the session cookies and hands over to LoginInterface.checkStatus.
 * No anonymous classes here: $1, $2 and $3 are top-level files.
 */
package com.example.myapplication;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class LoginWebviewDialog {
    public Boolean isOn;
    public int x;
    public Context context;
    public LoginInterface loginInterface;
    public Functions functions;
    public Handler handler;
    public Dialog logindialog;
    public Button logout;
    public WebView loginwebView;

    public static void clearSession() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    public class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
