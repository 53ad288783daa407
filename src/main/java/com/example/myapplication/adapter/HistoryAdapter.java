/*
 * Shows each saved history entry as a row with its time range, counts of friends added and
 * removed, and a lock icon. The constructor leaves the public list null, so callers must set it;
 * until then c returns 0. j reads the HistoryView at a position from that list. The static
 * LOCK_POS is shared with HistoryClickListener, which uses the same threshold to decide whether a
 * tap opens the details or shows an upgrade message. j raises LOCK_POS from 3 to 4 once Prefs
 * reports isShared.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.HistoryView;
import com.example.myapplication.Prefs;
import com.example.myapplication.R;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;

    public List<HistoryView> list;
    /**
     * Rows at this index or later get the lock. Because the field is static, once j raises it to 4
     * it stays 4 for every adapter and listener; nothing here sets it back.
     */
    static public int LOCK_POS = 3;
    Prefs prefs;

    public HistoryAdapter(Context context) {
        mContext = context;
        list = null;
        prefs = new Prefs(this.mContext);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        HistoryView historyView = list.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        myViewHolder.time.setText("From " + historyView.from + " to " + historyView.to);
        // All three views are made visible first because a holder may have had one hidden by an
        // earlier bind; the checks below then hide only what this entry lacks.
        myViewHolder.addInfo.setVisibility(View.VISIBLE);
        myViewHolder.removeInfo.setVisibility(View.VISIBLE);
        myViewHolder.imgLock.setVisibility(View.VISIBLE);
        // This is checked on every bind and can only move LOCK_POS up to 4, never down.
        if (prefs.isShared()) {
            LOCK_POS = 4;
        }
        if (historyView.add.size() > 0) {
            myViewHolder.addInfo.setText(historyView.add.size() + " Friend(s) Added");
        } else {
            myViewHolder.addInfo.setVisibility(View.GONE);
        }
        if (historyView.remove.size() > 0) {
            myViewHolder.removeInfo.setText(historyView.remove.size() + " Friend(s) Removed");
        } else {
            myViewHolder.removeInfo.setVisibility(View.GONE);
        }

        // Example: with LOCK_POS 3, positions 0 to 2 show no lock and positions 3 and later do;
        // after sharing, only positions 4 and later do.
        if (position >= LOCK_POS) {
            myViewHolder.imgLock.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.imgLock.setVisibility(View.GONE);
        }

        // Owning remove-ads hides every lock. The same value becomes the listener's locked
        // argument, where true lets every row open.
        boolean removeAd = prefs.isRemoveAd();
        if (removeAd) {
            myViewHolder.imgLock.setVisibility(View.GONE);
        }
        myViewHolder.holderLL.setOnClickListener(new HistoryClickListener(this, position, removeAd, historyView));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new MyViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.history_item, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        // While list is null the row count is 0 rather than an exception.
        List<HistoryView> items = this.list;
        if (items != null) {
            return items.size();
        }
        return 0;
    }



    /**
     * Holds the views of one history_item row, looked up once at creation so j does not search the
     * layout on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView addInfo;
        View holderLL;
        ImageView imgLock;
        TextView removeInfo;
        TextView time;


        public MyViewHolder(View view) {
            super(view);
            this.time = view.findViewById(R.id.tvTime);
            this.addInfo = view.findViewById(R.id.tvNewFriend);
            this.removeInfo = view.findViewById(R.id.tvLostFriend);
            this.imgLock = view.findViewById(R.id.imgLock);
            this.holderLL = view.findViewById(R.id.holderLL);
        }
    }
}
