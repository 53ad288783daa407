/*
 * Lists the friends of one history entry, each with name, action text and avatar. Tapping a row
 * opens the friend's profile page in a WebviewDialog. isColor picks both the row layout in k and
 * whether j tints the row by action. One WebviewDialog is created per adapter and reused for every
 * profile. openProfile notifies the supplied IOnClickListener before loading the page.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.FriendView;
import com.example.myapplication.IOnClickListener;
import com.example.myapplication.ItemClickListener;
import com.example.myapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HistoryDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    boolean isColor;
    List<FriendView> list;
    final private IOnClickListener onClick;
    /**
     * Built once here and shared by all rows. Each showProfileDialog call makes a new Dialog but
     * stores it in this same object's fields.
     */
    WebviewDialog webviewDialog;

    public HistoryDetailsAdapter(Context context, ArrayList arrayList, IOnClickListener iOnClickListener, boolean isColor) {
        this.mContext = context;
        this.list = arrayList;
        this.webviewDialog = new WebviewDialog(this.mContext);
        this.onClick = iOnClickListener;
        this.isColor = isColor;
    }

    // Opens the friend's profile in a webview dialog
    static public void openProfile(HistoryDetailsAdapter adapter, FriendView friendView) {
        adapter.onClick.onItemClick();
        String token = "https://m.facebook.com/profile.php?id=" + friendView.getProfileId();
        // The empty second argument leaves WebviewDialog's profileId empty, so its logout button
        // stays hidden on every page opened this way.
        adapter.webviewDialog.showProfileDialog(token, "");
    }

    @Override
    public final int getItemCount() {
        // While list is null the row count is 0, so a null list gives an empty view instead of an
        // exception.
        List<FriendView> items = this.list;
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FriendView friendView = this.list.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        myViewHolder.tvName.setText(friendView.getName());
        // The action is shown as given. The colour test below compares it with ADD exactly, so any
        // other value, including lower case, gets the remove colour.
        myViewHolder.tvAddRemove.setText(friendView.getStatus());
        Glide.with(this.mContext).load(friendView.getPhoto()).h().into(myViewHolder.imageView);
        // Without isColor no background is set here, so the row keeps whatever the
        // friend_list_item_new layout defines.
        if (this.isColor) {
            if (friendView.getStatus().equals("ADD")) {
                myViewHolder.holder.setBackgroundColor(this.mContext.getColor(R.color.add));
            } else {
                myViewHolder.holder.setBackgroundColor(this.mContext.getColor(R.color.remove));
            }
        }
        // Each bind attaches a fresh listener holding this row's FriendView, so a reused holder
        // never opens the friend it showed before.
        myViewHolder.holder.setOnClickListener(new ItemClickListener(this, 1, friendView));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        int layoutId;
        Context context = this.mContext;
        // The colour layout is paired with the tinting in j; the plain layout is used when j
        // applies no tint.
        if (this.isColor) {
            layoutId = R.layout.friend_list_item;
        } else {
            layoutId = R.layout.friend_list_item_new;
        }

        return new MyViewHolder(LayoutInflater.from(context).inflate(layoutId, recyclerView, false));
    }

    /**
     * Caches the row's views once, so binding only sets text, image and colour.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        View holder;
        TextView tvAddRemove;
        TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            this.holder = view.findViewById(R.id.holder);
            this.tvName = view.findViewById(R.id.tvName);
            this.tvAddRemove = view.findViewById(R.id.tvAddRemove);
            this.imageView = view.findViewById(R.id.dp);
        }
    }

}
