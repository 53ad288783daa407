/*
 * Decides at launch whether the stored session works, then either moves on to MainActivity or
 * offers a login web view. CheckLogInStatus calls fetchDtsgToken off the main thread, and
 * onPostExecute picks the branch. login builds the dialog around LoginWebviewDialog, whose
 * checkStatus callback runs the same check again. App-open ads stay off on this screen until the
 * check succeeds.
 */
package com.example.myapplication;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class LoginActivity extends AppCompatActivity implements LoginInterface {

    @BindView(R.id.progress_circular)
    ProgressBar progressBar;
    @BindView(R.id.login_btn)
    CardView loginBtn;
    Functions functions;
    LoginWebviewDialog loginWebviewDialog;
    Prefs prefs;
    public static final int DEFAULT_VALUE = 0;

    @OnClick(R.id.login_btn)
    public void login() {
        if (loginWebviewDialog == null) {
            LoginWebviewDialog webviewDialog = new LoginWebviewDialog();
            webviewDialog.isOn = Boolean.TRUE;
            webviewDialog.x = DEFAULT_VALUE;
            webviewDialog.context = this;
            webviewDialog.loginInterface = this;
            webviewDialog.functions = new Functions(this);
            loginWebviewDialog = webviewDialog;
        }
        // Handler bound to the main looper, so anything posted through it runs on the UI thread.
        loginWebviewDialog.handler = new Handler(Looper.getMainLooper());
        Dialog dialog = new Dialog(loginWebviewDialog.context);
        loginWebviewDialog.logindialog = dialog;
        dialog.setCancelable(true);
        loginWebviewDialog.logindialog.setContentView(R.layout.login_browser);
        WebView webView = loginWebviewDialog.logindialog.findViewById(R.id.webview);
        loginWebviewDialog.logout = loginWebviewDialog.logindialog.findViewById(R.id.logout_btn);
        loginWebviewDialog.logout.setOnClickListener(new LoginWebviewDialog.SignOutClickListener(loginWebviewDialog));
        loginWebviewDialog.loginwebView = webView;
        // JavaScript is switched on before loadUrl, so the first page load already runs its
        // scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        loginWebviewDialog.loginwebView.setWebViewClient(loginWebviewDialog.new MyBrowser());
        loginWebviewDialog.loginwebView.loadUrl("https://m.facebook.com");
        new Thread(new LoginWebviewDialog.SessionWatcher(loginWebviewDialog)).start();
        loginWebviewDialog.loginwebView.setWebChromeClient(new LoginWebviewDialog.TitleChromeClient(loginWebviewDialog));
        loginWebviewDialog.logindialog.show();
        // stretch the login dialog over the whole screen
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Every launch resets the remove-ad preference, so later screens reading isRemoveAd see
        // false until something sets it again.
        prefs = new Prefs(this);
        prefs.setRemoveAd(false);


        // App-open ads are switched off here and switched back on only in onPostExecute's success
        // branch, just before MainActivity starts.
        functions = new Functions(this);
        ((MyApplication) getApplication()).getAppOpenManager().setDisabled(true);

        Log.d("devlog", "initGoogleConsent");
        // Consent gathering is not awaited and form errors are ignored; the status check starts
        // immediately.
        GoogleMobileAdsConsentManager.getInstance(getApplicationContext()).gatherConsent(this, formError -> {
        });

        new CheckLogInStatus().execute();
    }

    @Override
    public void checkStatus() {
        loginBtn.setEnabled(false);
        Toast.makeText(this, "Checking status of account ...", Toast.LENGTH_LONG).show();
        new CheckLogInStatus().execute();
    }

    public class CheckLogInStatus extends AsyncTask<Void, Void, String> {
        final LoginActivity loginActivity = LoginActivity.this;

        @Override
        protected String doInBackground(Void... voids) {
            // Runs on a background thread and stays null without network; the toast goes through
            // runOnUiThread because it must be made on the UI thread.
            String dtsg = null;
            if (functions.isNetworkAvailable()) {
                dtsg = functions.fetchDtsgToken();
            } else {
                runOnUiThread(() -> {
                    Toast.makeText(LoginActivity.this, "No network access", Toast.LENGTH_SHORT).show();
                });
            }
            return dtsg;
        }

        @Override
        protected void onPostExecute(String dtsg) {
            loginBtn.setEnabled(true);
            // Three outcomes. Null shows the login button. A result containing "Account locked"
            // also opens the login dialog and reveals its logout button. Anything else re-enables
            // app-open ads and replaces this screen with MainActivity.
            if (dtsg == null) {
                progressBar.setVisibility(View.GONE);
                loginBtn.setVisibility(View.VISIBLE);
            } else {
                if (dtsg.contains("Account locked")) {
                    progressBar.setVisibility(View.GONE);
                    loginBtn.setVisibility(View.VISIBLE);
                    login();
                    // login has just set loginWebviewDialog and its logout field, so this access
                    // depends on that call coming first.
                    loginWebviewDialog.logout.setVisibility(View.VISIBLE);
                } else {
                    Intent mainIntent = new Intent(LoginActivity.this.getApplicationContext(), MainActivity.class);
                    ((MyApplication) getApplication()).getAppOpenManager().setDisabled(false);
                    LoginActivity.this.startActivity(mainIntent);
                    // Finishing removes the login screen, so Back from MainActivity doesn't return
                    // here.
                    LoginActivity.this.finish();
                }
            }
        }
    }
}
