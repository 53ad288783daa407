/*
 * Rows of friends (search_list_item) for PersonDialog; a tap on a row hands its friend to the
 * listener.
 */
package com.example.myapplication.friendpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.R;
import com.example.myapplication.database.Friend;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.Holder> {
    final Context context;
    /**
     * The same list instance PersonDialog filters in place. Its changes show here once
     * PersonDialog calls notifyDataSetChanged.
     */
    final List<Friend> friends;
    final OnItemClickListener listener;

    public SearchListAdapter(Context context, List<Friend> friends, OnItemClickListener listener) {
        this.context = context;
        this.friends = friends;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.search_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Friend friend = friends.get(position);
        holder.name.setText(friend.getName());
        // The photo view is looked up on each bind, unlike the name view, which the holder keeps.
        Glide.with(context).load(friend.getPhoto()).h().into(holder.itemView.findViewById(R.id.search_dp));
        // Captures the friend rather than the position, so a tap reports the friend shown in that
        // row even after filtering has moved it.
        holder.itemView.setOnClickListener(v -> listener.onPersonPicked(friend));
    }

    public interface OnItemClickListener {
        void onPersonPicked(Friend friend);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            // Looked up once per holder and reused on every bind.
            name = view.findViewById(R.id.search_name);
        }
    }
}
