/*
 * Shows a list of a_2 objects in a RecyclerView with one sub_item row each: onBindViewHolder puts
 * two of the object's fields into the row's name and price views. It sets a click listener that
 * passes a third field and the row position to the RecycleViewInterface given to the constructor.
 * The list is read in place and not copied, so the caller must notify the adapter after changing
 * it.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.example.myapplication.RecycleViewInterface;

import java.util.List;

import ta.a_2;

/** One row per billing product with its title and price; a tap hands the product id and row position on. */
public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubViewHolder> {
    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private final Context context;
    /**
     * Read in place: getItemCount and onBindViewHolder both index this same list.
     */
    private final List<a_2> products;
    private final RecycleViewInterface listener;

    public SubscriptionAdapter(Context context, List<a_2> products, RecycleViewInterface listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubViewHolder(LayoutInflater.from(context).inflate(R.layout.sub_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, int position) {
        a_2 product = products.get(position);
        holder.title.setText(product.e);
        holder.price.setText(product.f);
        // The lambda captures this bind's object and position, so a recycled row always reports
        // whatever it was last bound to.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(product.c, position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class SubViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;

        SubViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            title = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
        }
    }
}
