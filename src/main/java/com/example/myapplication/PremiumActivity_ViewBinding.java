/*
 * Assigns the activity's recyclerView field from the layout: Utils.findRequiredView fetches the view by id, and
 * Utils.castView receives it together with RecyclerView.class before it is stored. unbind clears
 * the field again, and throws if called twice.
 */
package com.example.myapplication;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PremiumActivity_ViewBinding implements Unbinder {
  private PremiumActivity target;

  public PremiumActivity_ViewBinding(PremiumActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PremiumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
