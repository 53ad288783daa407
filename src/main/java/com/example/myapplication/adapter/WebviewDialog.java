/*
 * Shows a web page in a full-screen, cancelable dialog and can run a logout flow inside it.
 * showProfileDialog builds a new dialog and WebView on each call and stores them, with the profile
 * id, in fields that MyBrowser and LogoutClickListener read later. The logout button is visible
 * only while the page being loaded is the profile page for a non-empty profileId. Pressing it
 * loads the save-password page, and the next different page that finishes starts the clean-up. The
 * clean-up wipes the local database on a background thread, clears the login session and starts
 * LoginActivity. When the context is an Activity, it also closes the dialog and that Activity.
 */
package com.example.myapplication.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.example.myapplication.LoginActivity;
import com.example.myapplication.LoginWebviewDialog;
import com.example.myapplication.R;

public class WebviewDialog {
    public Dialog logindialog;
    public Context context;
    public WebView loginwebView;
    public String profileId;
    public Button logout;

    public WebviewDialog() {
    }

    public WebviewDialog(Context context) {
        this.context = context;
    }

    public void showProfileDialog(String str, String str2) {
        // A new Dialog is made on every call and the fields are overwritten, so only the latest
        // dialog and WebView are reachable from here.
        Dialog dialog = new Dialog(this.context);
        this.logindialog = dialog;
        dialog.setCancelable(true);
        this.logindialog.setContentView(R.layout.login_browser);
        this.loginwebView = this.logindialog.findViewById(R.id.webview);
        this.logout = this.logindialog.findViewById(R.id.logout_btn);
        this.loginwebView.getSettings().setJavaScriptEnabled(true);
        this.loginwebView.setWebViewClient(new MyBrowser());
        this.loginwebView.loadUrl(str);
        this.logindialog.show();
        this.profileId = str2;
        android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
        layoutParams.copyFrom(this.logindialog.getWindow().getAttributes());
        // The dialog fills the screen in both directions.
        layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        this.logindialog.getWindow().setAttributes(layoutParams);
        this.logout.setOnClickListener(new LogoutClickListener(this));
    }

    public class MyBrowser extends WebViewClient {
        public static final int STATE_IDLE = 0;
        /**
         * 0 means idle, 1 means the save-password page has finished, and 2 means logout has run.
         * Nothing sets it back from 2, so the clean-up runs at most once per dialog.
         */
        int loginState = 0;

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Every link is loaded inside this same WebView instead of being handed to another
            // app.
            webView.loadUrl(str);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            Log.d("ProfileWebView", "str " + str);
            // Example: with profileId "123" the button shows only for the profile URL ending in
            // id=123. An empty profileId always hides it.
            if (WebviewDialog.this.profileId.length() <= 0 || !str.equals("https://m.facebook.com/profile.php?id=" + WebviewDialog.this.profileId)) {
                WebviewDialog.this.logout.setVisibility(View.GONE);
            } else {
                WebviewDialog.this.logout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // The first page finished after the save-password page ends the logout
            if (this.loginState == 1 && !str.equals("https://mbasic.facebook.com/login/save-password-interstitial")) {
                this.loginState = 2;
                new Thread(new ClearDatabaseRunnable(WebviewDialog.this)).start();
                LoginWebviewDialog.clearSession();
                WebviewDialog.this.context.startActivity(new Intent(WebviewDialog.this.context, LoginActivity.class));
                if (WebviewDialog.this.context instanceof Activity) {
                    WebviewDialog.this.logindialog.dismiss();
                    ((Activity) WebviewDialog.this.context).finish();
                }
            }
            // This check comes after the block above, so the save-password page itself never
            // triggers the clean-up; only a later, different page does.
            if (str.equals("https://mbasic.facebook.com/login/save-password-interstitial")) {
                this.loginState = 1;
            }
        }
    }
}
