/*
 * Rows of friend_list_item_post: a friend's name with their reaction and comment counts. A tap
 * (ItemClickListener's default kind) opens the friend's profile in a web view dialog.
 */
package com.example.myapplication.insight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.ItemClickListener;
import com.example.myapplication.R;
import com.example.myapplication.adapter.WebviewDialog;

import java.util.List;

/**
 * Adapter over the list it was given, without copying it, so getItemCount reflects that list's
 * size each time it is asked.
 */
public class FriendPostDataAdapter extends RecyclerView.Adapter<FriendPostDataAdapter.Holder> {
    final Context context;
    final List<FriendPostView> posts;
    /**
     * One dialog is built per adapter and shared by every row; onItemClick reaches it through the
     * adapter it is handed.
     */
    final WebviewDialog webviewDialog;

    public FriendPostDataAdapter(Context context, List<FriendPostView> posts) {
        this.context = context;
        this.posts = posts;
        this.webviewDialog = new WebviewDialog(context);
    }

    /**
     * Static, so a listener holding only the adapter and the post can call it; the URL appends
     * profileId to the profile query, e.g. id 42 gives profile.php?id=42, and the second argument
     * is an empty string.
     */
    public static void onItemClick(FriendPostDataAdapter adapter, FriendPostView post) {
        adapter.webviewDialog.showProfileDialog("https://m.facebook.com/profile.php?id=" + post.profileId, "");
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so the row's layout params are built for it.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.friend_list_item_post, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FriendPostView post = posts.get(position);
        holder.name.setText(post.name);
        // Counts are shown as the number plus a fixed word, e.g. 12 becomes "12 reactions".
        holder.reactions.setText(post.reactions + " reactions");
        holder.comments.setText(post.comments + " comments");
        // A fresh listener on every bind ties a recycled row to the post now at its position, so a
        // tap opens the profile the row currently shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, 2, post));
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView reactions;
        final TextView comments;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            reactions = view.findViewById(R.id.reactionTv);
            comments = view.findViewById(R.id.commentTv);
        }
    }
}
