/*
 * Waits, while the sign-in dialog is open, until the session cookies exist, then closes the dialog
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
        try {
            while (dialog.isOn && dialog.functions.getCurrentUser() == null) {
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
