/*
 * Waits, while the sign-in dialog is open, until a session other than the one it opened with
 * exists, then closes the dialog and runs the session check on the UI thread.
 */
package com.example.myapplication;

public class LoginWebviewDialog$2 implements Runnable {
    final LoginWebviewDialog dialog;
    final String openedWith;

    public LoginWebviewDialog$2(LoginWebviewDialog dialog) {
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
