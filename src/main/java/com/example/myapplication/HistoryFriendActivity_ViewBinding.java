/*
 * ButterKnife binding that fills HistoryFriendActivity's recyclerView from the given view and
 * clears it again. The lookup throws if the layout has no recyclerView, and unbind throws if
 * called a second time.
 */
package com.example.myapplication;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HistoryFriendActivity_ViewBinding implements Unbinder {
  private HistoryFriendActivity target;

  public HistoryFriendActivity_ViewBinding(HistoryFriendActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
