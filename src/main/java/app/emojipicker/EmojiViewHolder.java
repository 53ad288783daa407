/*
 * Row holder for the emoji list that keeps two deferred view lookups, one for the emoji text and
 * one for the title text, each a LazyValue fed by a ViewIdLookup on this holder.
 */
package app.emojipicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unfriend.friends.finder.vn.R;

import runtime.LazyValue;
import runtime.Uninitialized;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {

    public final LazyValue emojiHolder;
    public final LazyValue titleHolder;

    public EmojiViewHolder(View view) {
        super(view);
        ViewIdLookup emojiLookup = new ViewIdLookup(this, R.id.etv_emoji);
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        LazyValue emojiValue = new LazyValue();
        // The constructor itself never calls findViewById; the lookup is stored as the initializer
        // with the shared Uninitialized marker as the value, and the adapter reads only the holder
        // that matches the row's layout.
        emojiValue.initializer = emojiLookup;
        emojiValue.value = uninitialized;
        this.emojiHolder = emojiValue;
        ViewIdLookup titleLookup = new ViewIdLookup(this, R.id.tv_title);
        LazyValue titleValue = new LazyValue();
        titleValue.initializer = titleLookup;
        titleValue.value = uninitialized;
        this.titleHolder = titleValue;
    }
}
