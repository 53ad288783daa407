/*
 * The sign-in web view's chrome client: shows the page title as the dialog title.
 */
package com.example.myapplication;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class LoginWebviewDialog$3 extends WebChromeClient {
    final LoginWebviewDialog dialog;

    public LoginWebviewDialog$3(LoginWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        dialog.logindialog.setTitle(title);
    }
}
