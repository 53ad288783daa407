/*
 * RecyclerView adapter for a mixed list of section titles and emojis. The view type is the item's
 * EmojiItemType ordinal, onCreateViewHolder inflates a title row or an emoji row for that type, and onBindViewHolder fills the
 * matching lazily looked-up text view of the EmojiViewHolder. Emoji rows also get a click listener
 * built from this adapter and the row position.
 */
package app.emojipicker;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unfriend.friends.finder.vn.R;

public final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, so later changes to that list are seen by
     * the adapter.
     */
    public final List items;
    /**
     * Starts as NoOpCallback so it is non-null until a caller replaces it.
     */
    public Function2 bindListener;

    public EmojiAdapter(List unicodeList) {
        Intrinsics.checkNotNullParameter(unicodeList, "unicodeList");
        this.items = unicodeList;
        this.bindListener = new NoOpCallback();
    }

    // Item count
    @Override
    public final int getItemCount() {
        List list = this.items;
        return list.size();
    }

    // View type of the item at a position: the ordinal of its type
    @Override
    public final int getItemViewType(int position) {
        return ((EmojiItem) this.items.get(position)).type.ordinal();
    }

    // Binds the item at a position to its holder
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final EmojiViewHolder view = (EmojiViewHolder) holder;
        List list = this.items;
        // Flips the ordinal: TITLE (0) becomes 1 and takes the title branch, and every other type
        // becomes 0 and takes the emoji branch.
        int index = ((EmojiItem) list.get(position)).type.ordinal();
        if (index == 0) {
            index = 1;
        } else {
            index = 0;
        }
        if (index == 1) {
            // If the holder yields null, the row is left unbound.
            TextView titleView = (TextView) view.titleHolder.get();
            if (titleView != null) {
                titleView.setText(((EmojiItem) list.get(position)).value);
            }
            return;
        } else if (index != 0) {
            throw new NoWhenBranchMatchedException();
        } else {
            EmojiTextView emojiView = (EmojiTextView) view.emojiHolder.get();
            if (emojiView != null) {
                emojiView.setText(((EmojiItem) list.get(position)).value);
                // The listener receives this adapter and the position as it was at bind time.
                emojiView.setOnClickListener(new com.example.myapplication.friendpicker.PositionClickListener(this, position, 1));
                return;
            }
        }
    }

    // Creates a holder for a title row (type 0) or an emoji row
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view;
        // Type 0 is the ordinal of TITLE, matching getItemViewType; every other type gets the emoji layout.
        if (type == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_title, parent, false);
            View titleView = view.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
            TextView titleText = (TextView) titleView;
            Resources.Theme theme = parent.getContext().getTheme();
            Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
            TypedValue value = new TypedValue();
            // The section header text appearance is taken from the theme attribute when the theme
            // defines it; otherwise the layout's own appearance stays.
            if (theme.resolveAttribute(R.attr.emojiBottomSheetSectionHeaderTextAppearance, value, true)) {
                titleText.setTextAppearance(value.resourceId);
            }
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emoji, parent, false);
        }
        Intrinsics.checkNotNull(view);
        return new EmojiViewHolder(view);
    }
}
