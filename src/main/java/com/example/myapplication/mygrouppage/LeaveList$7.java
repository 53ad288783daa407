/*
 * On each click it builds a new full-screen dialog holding a JavaScript-enabled WebView that opens
 * the profile page. The dialog, WebView and logout button are stored on the shared WebviewDialog,
 * and its profileId is reset.
 */
package com.example.myapplication.mygrouppage;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.example.myapplication.R;
import com.example.myapplication.adapter.LogoutClickListener;
import com.example.myapplication.adapter.WebviewDialog;

class LeaveList$7 implements View.OnClickListener {
   final LeaveList leaveList;

   public LeaveList$7(LeaveList leaveList) {
      this.leaveList = leaveList;
   }

   public final void onClick(View view) {
      WebviewDialog webviewDialog = this.leaveList.webviewDialog;
      // A new Dialog is made on every click, and logindialog is pointed at the newest one.
      Dialog dialog = new Dialog(webviewDialog.context);
      webviewDialog.logindialog = dialog;
      dialog.setCancelable(true);
      webviewDialog.logindialog.setContentView(R.layout.login_browser);
      webviewDialog.loginwebView = webviewDialog.logindialog.findViewById(R.id.webview);
      webviewDialog.logout = webviewDialog.logindialog.findViewById(R.id.logout_btn);
      // JavaScript is switched on before the page load is started below.
      webviewDialog.loginwebView.getSettings().setJavaScriptEnabled(true);
      // MyBrowser is an inner class, so this instance is tied to this webviewDialog and its
      // fields.
      webviewDialog.loginwebView.setWebViewClient(webviewDialog.new MyBrowser());
      webviewDialog.loginwebView.loadUrl("https://m.facebook.com/profile.php");
      webviewDialog.logindialog.show();
      // profileId is reset to empty on every open, after the page load has been started.
      webviewDialog.profileId = "";
      // Stretch the dialog over the whole screen
      WindowManager.LayoutParams params = new WindowManager.LayoutParams();
      // Copying the current attributes keeps every other window setting; only the width and height
      // are changed below.
      params.copyFrom(dialog.getWindow().getAttributes());
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.MATCH_PARENT;
      dialog.getWindow().setAttributes(params);
      // The logout listener is given the same webviewDialog so it can reach the fields set above.
      webviewDialog.logout.setOnClickListener(new LogoutClickListener(webviewDialog));
   }
}
