/*
 * Connects MoreActivity's three buttons to its handlers. The constructor finds each required view
 * under source by id, keeps it in a field, and sets a listener that calls btnHistory,
 * btnFriendTool or btnOtherTool on the target. unbind removes the listeners, and throws if called
 * twice.
 */
package com.example.myapplication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  private View viewBtnHistory;

  private View viewBtnFriendTool;

  private View viewBtnOtherTool;

  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with the method name from the description string, before the later
    // buttons are wired.
    view = Utils.findRequiredView(source, R.id.btnHistory, "method 'btnHistory'");
    viewBtnHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFriendTool, "method 'btnFriendTool'");
    viewBtnFriendTool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFriendTool();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOtherTool, "method 'btnOtherTool'");
    viewBtnOtherTool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOtherTool();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnHistory.setOnClickListener(null);
    viewBtnHistory = null;
    viewBtnFriendTool.setOnClickListener(null);
    viewBtnFriendTool = null;
    viewBtnOtherTool.setOnClickListener(null);
    viewBtnOtherTool = null;
  }
}
