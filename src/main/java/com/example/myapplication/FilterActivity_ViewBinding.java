/*
 * Fills FilterActivity's bound fields with views found by id in the source view, failing through
 * Utils when a required view is absent. It wires each of the four filter buttons so that a click
 * calls the matching filter method on the target. Each button view is also kept in its own field.
 * The recycler view and the empty-history text are only looked up and cast, with no listeners.
 * unbind clears the fields and the listeners, and throws if called twice.
 */
package com.example.myapplication;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class FilterActivity_ViewBinding implements Unbinder {
    private FilterActivity target;

    private View view7f0a0079;

    private View view7f0a007a;

    private View view7f0a0078;

    private View view7f0a0077;

    public FilterActivity_ViewBinding(final FilterActivity target, View source) {
        this.target = target;

        // filter is declared as a plain View, so it needs no cast.
        target.filter = Utils.findRequiredView(source, R.id.filter, "field 'filter'");
        View view;
        // The description names both the field and the method because this one view supplies both.
        view = Utils.findRequiredView(source, R.id.btnFilterToday, "field 'btnFilterToday' and method 'btnFilterTodayCl'");
        target.btnFilterToday = Utils.castView(view, R.id.btnFilterToday, "field 'btnFilterToday'", TextView.class);
        view7f0a0079 = view;
        // The listener calls target.btnFilterTodayCl from a(), using the final target parameter
        // captured here. The other three buttons follow the same pattern with their own methods.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnFilterTodayCl();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFilterWeek, "field 'btnFilterWeek' and method 'btnFilterWeekCl'");
        target.btnFilterWeek = Utils.castView(view, R.id.btnFilterWeek, "field 'btnFilterWeek'", TextView.class);
        view7f0a007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnFilterWeekCl();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFilterMonth, "field 'btnFilterMonth' and method 'btnFilterMonthCl'");
        target.btnFilterMonth = Utils.castView(view, R.id.btnFilterMonth, "field 'btnFilterMonth'", TextView.class);
        view7f0a0078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnFilterMonthCl();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFilterAll, "field 'btnFilterAll' and method 'btnFilterAllCl'");
        target.btnFilterAll = Utils.castView(view, R.id.btnFilterAll, "field 'btnFilterAll'", TextView.class);
        view7f0a0077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnFilterAllCl();
            }
        });
        // No click handler is attached here. The view is only found and cast to RecyclerView, and
        // tvHistory below is handled the same way.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), 
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvHistory = Utils.castView(Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory'"), 
                R.id.tvHistory, "field 'tvHistory'", TextView.class);

    }

    @Override
    public void unbind() {
        FilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filter = null;
        target.btnFilterToday = null;
        target.btnFilterWeek = null;
        target.btnFilterMonth = null;
        target.btnFilterAll = null;
        target.recyclerView = null;
        target.tvHistory = null;

        view7f0a0079.setOnClickListener(null);
        view7f0a0079 = null;
        view7f0a007a.setOnClickListener(null);
        view7f0a007a = null;
        view7f0a0078.setOnClickListener(null);
        view7f0a0078 = null;
        view7f0a0077.setOnClickListener(null);
        view7f0a0077 = null;
    }
}
