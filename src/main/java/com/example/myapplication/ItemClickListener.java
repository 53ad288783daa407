/*
 * Click listener that dispatches on kind. Kind 0 opens the clicked User's mobile Facebook profile
 * in MainActivity's web view dialog and also passes the signed-in user's id. Kind 1 hands the
 * FriendView to HistoryDetailsAdapter.openProfile, and any other kind hands the FriendPostView to
 * FriendPostDataAdapter.onItemClick. owner and item are cast separately in each branch.
 */
package com.example.myapplication;

import android.view.View;

import com.example.myapplication.adapter.HistoryDetailsAdapter;
import com.example.myapplication.insight.FriendPostDataAdapter;
import com.example.myapplication.insight.FriendPostView;

public final class ItemClickListener implements View.OnClickListener {
        public final int kind;
        public final Object owner;
        public final Object item;

        public ItemClickListener(Object owner, int kind, Object obj) {
            this.kind = kind;
            this.owner = owner;
            this.item = obj;
        }

        @Override
        public void onClick(View v) {
            switch (kind) {
                case 0:
                    MainActivity activity = (MainActivity) owner;
                    User user = (User) this.item;
                    String uid = user.c_user;
                    // The signed-in user is read when the click happens; getCurrentUser can return
                    // null (FriendSyncTask checks for it), and here that would throw a
                    // NullPointerException.
                    activity.webviewDialog.showProfileDialog("https://m.facebook.com/profile.php?id=" + uid, activity.functions.getCurrentUser().c_user);
                    break;

                case 1:
                    HistoryDetailsAdapter.openProfile((HistoryDetailsAdapter) owner, (FriendView) item);
                    break;
                default:
                    FriendPostDataAdapter.onItemClick((FriendPostDataAdapter) owner, (FriendPostView) item);
                    break;
            }
        }
    }
