/*
 * Deferred view lookup: when invoked it finds the view with the stored id inside the holder's item
 * view and returns it after a non-null check. EmojiViewHolder uses one per text view as a
 * LazyValue initializer.
 */
package app.emojipicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewIdLookup implements Function0 {
    public final RecyclerView.ViewHolder holder;
    public final int id;

    public ViewIdLookup(
            RecyclerView.ViewHolder holder, int id) {
        this.holder = holder;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(this.holder, "$this_bind");
        View view = this.holder.itemView.findViewById(this.id);
        Intrinsics.checkNotNull(view);
        return view;
    }
}
