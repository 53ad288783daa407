/*
 * Shows a cancellable dialog holding a WebView with JavaScript enabled, loads a fixed help page
 * into it, and stretches the dialog window to fill the screen.
 */
package com.example.myapplication;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class DeleteAccWebviewDialog {
    Context context;
    Dialog logindialog;

    public DeleteAccWebviewDialog(Context context) {
        this.context = context;
    }

    public final void show() {
        logindialog = new Dialog(this.context);
        logindialog.setCancelable(true);
        logindialog.setContentView(R.layout.login_browser);
        WebView webView = logindialog.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://m.facebook.com/help/delete_account?rdrhc");
        logindialog.show();
        // The window attributes are changed after show(). Copying the current attributes first
        // keeps every other setting, and -1 is MATCH_PARENT for both width and height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(logindialog.getWindow().getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -1;
        logindialog.getWindow().setAttributes(layoutParams);
    }
}
