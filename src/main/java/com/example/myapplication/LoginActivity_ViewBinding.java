/*
 * ButterKnife binding for LoginActivity: fills progressBar and loginBtn from the layout and sends
 * clicks on the login button to login(). A lookup throws if its view is missing. Clicks pass
 * through DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears the fields and
 * the listener, and throws if called twice.
 */
package com.example.myapplication;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressBar'"), R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'login'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", CardView.class);
    // Kept only so unbind can remove the click listener later.
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.loginBtn = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
