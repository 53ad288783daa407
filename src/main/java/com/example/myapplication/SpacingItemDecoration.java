/*
 * Puts the same gap on the left, right and bottom of every RecyclerView item, and on top of the
 * first item only, so neighbouring items are separated by one gap instead of two.
 */
package com.example.myapplication;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // Top margin only for the first item
        if (position == 0) {
            outRect.top = space;
        }
    }
}
