/*
 * The sign-in dialog: a full-screen web view on the sign-in page. LoginActivity builds it and sets
 * its fields; SessionWatcher waits for the session cookies and hands over to
 * LoginInterface.checkStatus.
 */
package com.example.myapplication;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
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

    /**
     * The sign-in dialog's logout button: signs the web session out and shows the sign-in page again.
     */
    public static class SignOutClickListener implements View.OnClickListener {
        final LoginWebviewDialog dialog;

        public SignOutClickListener(LoginWebviewDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            LoginWebviewDialog.clearSession();
            dialog.logout.setVisibility(View.GONE);
            dialog.loginwebView.loadUrl("https://m.facebook.com");
        }
    }

    /**
     * Waits, while the sign-in dialog is open, until a session other than the one it opened with
     * exists, then closes the dialog and runs the session check on the UI thread.
     */
    public static class SessionWatcher implements Runnable {
        final LoginWebviewDialog dialog;
        final String openedWith;

        public SessionWatcher(LoginWebviewDialog dialog) {
            this.dialog = dialog;
            dialog.isOn = Boolean.TRUE;
            dialog.logindialog.setOnDismissListener(d -> dialog.isOn = Boolean.FALSE);
            openedWith = session();
        }

        /** The session cookies (c_user and xs) as one text, or null without a session. */
        private String session() {
            User user = dialog.functions.getCurrentUser();
            return user == null ? null : user.c_user + ";" + user.xs;
        }

        @Override
        public void run() {
            // An expired or locked session stays the same until the user signs in again.
            try {
                while (dialog.isOn) {
                    String now = session();
                    if (now != null && !now.equals(openedWith)) break;
                    Thread.sleep(500);
                }
            } catch (InterruptedException e) {
                return;
            }
            if (!dialog.isOn) return;
            dialog.handler.post(() -> {
                dialog.logindialog.dismiss();
                dialog.loginInterface.checkStatus();
            });
        }
    }

    /**
     * The sign-in web view's chrome client: shows the page title as the dialog title.
     */
    public static class TitleChromeClient extends WebChromeClient {
        final LoginWebviewDialog dialog;

        public TitleChromeClient(LoginWebviewDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            dialog.logindialog.setTitle(title);
        }
    }
}
