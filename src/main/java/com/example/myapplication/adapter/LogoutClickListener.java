/*
 * Starts logout by loading the save-password page in the dialog's current WebView, which MyBrowser
 * watches in order to run the clean-up.
 */
package com.example.myapplication.adapter;

import android.view.View;

public final class LogoutClickListener implements View.OnClickListener {
    public final WebviewDialog dialog;

    public LogoutClickListener(WebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.loginwebView.loadUrl("https://mbasic.facebook.com/login/save-password-interstitial");
    }
}
