/*
 * Waits, while the sign-in dialog is open, until new session cookies exist, then closes the dialog
 * and runs the session check on the UI thread.
 */
package com.example.myapplication;

public class LoginWebviewDialog$2 implements Runnable {
    final LoginWebviewDialog dialog;

    public LoginWebviewDialog$2(LoginWebviewDialog dialog) {
        this.dialog = dialog;
        dialog.isOn = Boolean.TRUE;
        dialog.logindialog.setOnDismissListener(d -> dialog.isOn = Boolean.FALSE);
    }

    @Override
    public void run() {
        // A session that is already there (a locked account) has to be signed out first.
        boolean signedOut = dialog.functions.getCurrentUser() == null;
        try {
            while (dialog.isOn) {
                if (dialog.functions.getCurrentUser() == null) {
                    signedOut = true;
                } else if (signedOut) {
                    break;
                }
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
