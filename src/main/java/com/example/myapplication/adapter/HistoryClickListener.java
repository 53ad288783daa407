/*
 * Handles a tap on a history row. Rows at or past HistoryAdapter.LOCK_POS show an upgrade toast
 * unless locked is true. Other taps open HistoryFriendActivity with the entry's friends: added
 * friends come first, then removed ones, each wrapped in a FriendView tagged ADD or REMOVE.
 */
package com.example.myapplication.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.myapplication.FriendView;
import com.example.myapplication.HistoryFriendActivity;
import com.example.myapplication.HistoryView;
import com.example.myapplication.database.Friend;

import java.util.ArrayList;

public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int position;
    public final boolean locked;
    public final HistoryView history;

    public HistoryClickListener(HistoryAdapter adapter, int position, boolean locked, HistoryView history) {
        this.adapter = adapter;
        this.position = position;
        this.locked = locked;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.adapter;
        // locked carries the adapter's remove-ads value, so true unlocks here. Example: with
        // LOCK_POS 3, position 5 and locked false, the toast shows; with locked true, the details
        // open.
        if (position >= HistoryAdapter.LOCK_POS && !locked) {
            Toast.makeText(adapter.mContext, "Please upgrade to premium version (REMOVE ADS) to see this information", 1).show();
        } else {
            Intent intent = new Intent(adapter.mContext, HistoryFriendActivity.class);
            ArrayList list = new ArrayList<>();
            for (Friend friend : history.add) {
                list.add(new FriendView("ADD", friend.getName(), friend.getPhoto(), friend.getId()));
            }
            for (Friend friend2 : history.remove) {
                list.add(new FriendView("REMOVE", friend2.getName(), friend2.getPhoto(), friend2.getId()));
            }
            // The whole list goes in one extra under the key data, which the receiving activity
            // must read by that key.
            intent.putExtra("data", list);
            adapter.mContext.startActivity(intent);
        }
    }
}
