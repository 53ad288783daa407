/*
 * Wires MainActivity to its layout. The constructor finds each required view under the source root
 * by id. It casts the views MainActivity keeps as fields to the expected widget type and assigns
 * them, then attaches click listeners that forward to the matching MainActivity method. All
 * lookups run once, in the order written, so a missing id stops the binding at that point. unbind
 * clears the fields and the listeners, and throws if called twice.
 */
package com.example.myapplication;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields and handlers are bound; the listeners below capture the final
   * constructor parameter, not this field.
   */
  private MainActivity target;

  private View viewBtnLogin;

  private View viewSettings;

  private View viewTxtShare;

  private View viewBtnRefresh;

  private View viewRefreshWithLackFr;

  private View viewRefreshWithAddFr;

  private View viewTestWorker;

  private View viewShowHistory;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method tied to this id, so an error raised for a
    // missing view says which binding failed.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // Each listener only forwards to the target method; the same View object is both the btnLogin
    // field and the click source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'settings'");
    target.settings = Utils.castView(view, R.id.settings, "field 'settings'", Button.class);
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settings();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'txtShare'");
    target.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
    viewTxtShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtShare();
      }
    });
    // Field-only bindings: no listener is attached, so this class routes no clicks on these views
    // to MainActivity.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHistory = Utils.castView(Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory'"), R.id.tvHistory, "field 'tvHistory'", TextView.class);
    // Handler-only binding: the view is required and gets a listener, but MainActivity holds no
    // field for it.
    view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'btnRefresh'");
    viewBtnRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRefresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshWithLackFr, "method 'refreshWithLackFr'");
    viewRefreshWithLackFr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshWithLackFr();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshWithAddFr, "method 'refreshWithAddFr'");
    viewRefreshWithAddFr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshWithAddFr();
      }
    });
    view = Utils.findRequiredView(source, R.id.testWorker, "method 'testWorker'");
    viewTestWorker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testWorker();
      }
    });
    view = Utils.findRequiredView(source, R.id.showHistory, "method 'showHistory'");
    viewShowHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHistory();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.settings = null;
    target.txtShare = null;
    target.recyclerView = null;
    target.tvHistory = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewTxtShare.setOnClickListener(null);
    viewTxtShare = null;
    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
    viewRefreshWithLackFr.setOnClickListener(null);
    viewRefreshWithLackFr = null;
    viewRefreshWithAddFr.setOnClickListener(null);
    viewRefreshWithAddFr = null;
    viewTestWorker.setOnClickListener(null);
    viewTestWorker = null;
    viewShowHistory.setOnClickListener(null);
    viewShowHistory = null;
  }
}
