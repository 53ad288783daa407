/*
 * The sign-in dialog's logout button: signs the web session out and shows the sign-in page again.
 */
package com.example.myapplication;

import android.view.View;

public class LoginWebviewDialog$1 implements View.OnClickListener {
    final LoginWebviewDialog dialog;

    public LoginWebviewDialog$1(LoginWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        LoginWebviewDialog.clearSession();
        dialog.logout.setVisibility(View.GONE);
        dialog.loginwebView.loadUrl("https://m.facebook.com");
    }
}
