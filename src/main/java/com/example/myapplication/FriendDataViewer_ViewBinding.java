/*
 * Connects FriendDataViewer's recyclerView field to the view with that id inside source, and
 * clears it again on unbind. It is created through ButterKnife.bind in onCreate.
 */
package com.example.myapplication;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FriendDataViewer_ViewBinding implements Unbinder {
    private FriendDataViewer target;

    public FriendDataViewer_ViewBinding(FriendDataViewer target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FriendDataViewer target = this.target;
        // A second unbind throws, because target is nulled before the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
