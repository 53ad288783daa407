/*
 * Assigns the activity's recyclerView field from the layout: c_2.b fetches the view by id, and
 * c_2.a receives it together with RecyclerView.class before it is stored.
 */
package com.example.myapplication;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.c_2;

public class PremiumActivity_ViewBinding implements Unbinder {
  private PremiumActivity target;

  public PremiumActivity_ViewBinding(PremiumActivity target, View source) {
    this.target = target;

    target.recyclerView = (RecyclerView) c_2.a(c_2.b(source, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }
}
