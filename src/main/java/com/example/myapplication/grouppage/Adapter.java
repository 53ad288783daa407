/*
 * Rows of pages or groups (leave_item): name, then the time it was joined or liked (types 0 and 1)
 * or its details line (type 5, the info screens, which have no selection). The check box adds the
 * row to selectedList or takes it out; a tap on the row tells onDetails.
 */
package com.example.myapplication.grouppage;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
    /**
     * Holds the checked rows, in the order they were checked. Callers read it directly.
     */
    public List<ListModel> selectedList = new ArrayList<>();
    final List<ListModel> list;
    final Context context;
    final int type;
    final IOnClickDetails onDetails;

    public Adapter(List<ListModel> list, Context context, int type, IOnClickDetails onDetails) {
        this.list = list;
        this.context = context;
        this.type = type;
        this.onDetails = onDetails;
    }

    /**
     * Every row becomes selected, and the redraw then shows all boxes checked.
     */
    public void selectAll() {
        selectedList.clear();
        selectedList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.leave_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ListModel model = list.get(position);
        holder.name.setText(model.name);
        Glide.with(context).load(model.photo).h().into(holder.itemView.findViewById(R.id.dp));
        // model.time is in seconds and is multiplied by 1000 to the milliseconds DateFormat
        // expects. Type 5 shows the description instead.
        holder.time.setText(type == 5 ? model.description : DateFormat.format("yyyy-MM-dd", model.time * 1000L));
        holder.checkBox.setVisibility(type == 5 ? View.GONE : View.VISIBLE);
        // A recycled holder still has the previous row's listener. Clearing it first keeps
        // setChecked from adding or removing the previous row's model.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedList.contains(model));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // The contains check keeps one entry per row even if the listener fires twice.
                if (!selectedList.contains(model)) selectedList.add(model);
            } else {
                selectedList.remove(model);
            }
        });
        // The tap reports no row, only that a row was tapped.
        holder.itemView.setOnClickListener(v -> onDetails.onDetailsClick());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;
        final CheckBox checkBox;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            time = view.findViewById(R.id.tvTime);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }
}
