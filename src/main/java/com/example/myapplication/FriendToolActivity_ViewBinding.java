/*
 * Wires the ten clickable views of FriendToolActivity's layout to its @OnClick methods and later
 * detaches them. The constructor looks each view up by id in source, keeps it in a field, and sets
 * an anonymous DebouncingOnClickListener whose doClick calls the matching target method. unbind walks

 * the same fields to remove the listeners and drop the references.
 */
package com.example.myapplication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FriendToolActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state marks the bindings as cleared.
     */
    private FriendToolActivity target;

    /**
     * Each view field is kept only so unbind can clear that view's listener.
     */
    private View view7f0a008d;
    private View view7f0a0089;
    private View view7f0a0087;
    private View view7f0a0083;
    private View view7f0a008e;
    private View view7f0a0088;
    private View view7f0a008b;
    private View view7f0a0073;
    private View view7f0a0072;
    private View view7f0a020f;

    public FriendToolActivity_ViewBinding(final FriendToolActivity target, View source) {
        this.target = target;

        View view;
        // If a lookup fails, the constructor throws. Buttons wired before that point keep their
        // listeners, because no binding object is returned that could unbind them.
        view = Utils.findRequiredView(source, R.id.btnDeactivate, "method 'btnDeactivate'");
        view7f0a0073 = view;
        // The listener holds the final target parameter, not the field. Clicks would still reach
        // the activity after unbind nulls target, which is why unbind also removes each listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.btnDeactivate();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnStranger, "method 'btnStranger'");
        view7f0a008b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.btnStranger();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnYouDelThem, "method 'btnYouDelThem'");
        view7f0a008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.btnYouDelThem();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnScanGroups, "method 'btnScanGroups'");
        view7f0a0087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.btnScanGroups();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnViewTagInfo, "method 'btnViewTagInfo'");
        view7f0a008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.btnViewTagInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnScanPages, "method 'btnScanPages'");
        view7f0a0088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.btnScanPages();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSearchPosts, "method 'btnSearchPosts'");
        view7f0a0089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.btnSearchPosts();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileInsight, "method 'profileInsight'");
        view7f0a020f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.profileInsight();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCommentBoom, "method 'btnCommentBoom'");
        view7f0a0072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.btnCommentBoom();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnReactionBoom, "method 'btnReactionBoom'");
        view7f0a0083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.btnReactionBoom();
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call. target is nulled first, so the check trips on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Every view field set in the constructor is cleared here. A view added to the constructor
        // needs a matching pair of lines here, or it keeps its listener and reference.
        view7f0a008e.setOnClickListener(null);
        view7f0a008e = null;
        view7f0a008b.setOnClickListener(null);
        view7f0a008b = null;
        view7f0a0073.setOnClickListener(null);
        view7f0a0073 = null;
        view7f0a0087.setOnClickListener(null);
        view7f0a0087 = null;
        view7f0a0088.setOnClickListener(null);
        view7f0a0088 = null;
        view7f0a008d.setOnClickListener(null);
        view7f0a008d = null;
        view7f0a0089.setOnClickListener(null);
        view7f0a0089 = null;
        view7f0a020f.setOnClickListener(null);
        view7f0a020f = null;
        view7f0a0083.setOnClickListener(null);
        view7f0a0083 = null;
        view7f0a0072.setOnClickListener(null);
        view7f0a0072 = null;
    }
}
