/*
 * Dialog that lists the saved friends with a search box (search_fr_dialog). Typing narrows the
 * list to names that contain the text; tapping a row hands that friend to the listener and closes
 * the dialog.
 */
package com.example.myapplication.friendpicker;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.example.myapplication.database.Friend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.transport.ActionHandler;

public class PersonDialog extends Dialog {
    /**
     * The full list that each search filters from; it is never changed. The raw ArrayList
     * parameter is stored unchecked as List<Friend>.
     */
    final List<Friend> friends;
    /**
     * This list must be the same instance the adapter holds, because the filter clears and refills
     * it in place. The adapter would never see a copy change.
     */
    final List<Friend> shown = new ArrayList<>();
    final OnPersonSelectedListener listener;
    final SearchListAdapter adapter;

    public PersonDialog(Context context, ArrayList friends, OnPersonSelectedListener listener) {
        super(context);
        this.friends = friends;
        this.listener = listener;
        setContentView(R.layout.search_fr_dialog);
        shown.addAll(friends);
        adapter = new SearchListAdapter(context, shown, new ActionHandler(0, this));
        RecyclerView recyclerView = findViewById(R.id.re_view_ps);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        EditText searchBox = findViewById(R.id.person_search_box1);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both sides are lowercased with Locale.ROOT, so matching ignores case the same
                // way on any device locale. For example, "ANN" matches "Joanna". An empty box
                // matches everyone, since contains("") is true.
                String text = s.toString().toLowerCase(Locale.ROOT);
                // Rebuilt from scratch on each change, so deleting characters widens the list
                // again.
                shown.clear();
                for (Friend friend : PersonDialog.this.friends) {
                    if (friend.getName().toLowerCase(Locale.ROOT).contains(text)) shown.add(friend);
                }
                // The whole list may have changed, so the adapter is told to redraw everything.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The listener is called before dismiss, so it runs while the dialog is still showing.
     */
    public static void onFriendClicked(PersonDialog dialog, Friend friend) {
        dialog.listener.onPersonSelected(friend);
        dialog.dismiss();
    }

    /** GroupActivity's handler takes onPersonSelected; the tool screens' ActionHandler takes onFriendSelected. */
    public interface OnPersonSelectedListener {
        /**
         * The default passes the friend on to onFriendSelected. An implementation that overrides
         * only onFriendSelected still gets each pick, and one that overrides neither ignores it.
         */
        default void onPersonSelected(Friend friend) {
            onFriendSelected(friend);
        }

        default void onFriendSelected(Friend friend) {
        }
    }
}
