/*
 * Wraps a spinner ProgressDialog with a fixed message that the user can't cancel, so it stays
 * until hide is called. hide checks isShowing first, so calling it when nothing is shown does
 * nothing.
 */
package com.example.myapplication;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
    private ProgressDialog progressDialog;

    public LoadingDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Getting user information");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    public final void hide() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void show() {
        progressDialog.show();
    }
}
