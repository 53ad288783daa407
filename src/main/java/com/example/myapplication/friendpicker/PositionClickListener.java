/*
 * Click listener that carries its owner and the row position it was made for; the kind picks what a
 * click does. Kind 1: an emoji row tapped in the emoji picker hands its item and view to the
 * adapter's bind listener.
 */
package com.example.myapplication.friendpicker;

import android.view.View;

import app.emojipicker.EmojiAdapter;

public final class PositionClickListener implements View.OnClickListener {
    private final Object owner;
    private final int position;
    private final int kind;

    public PositionClickListener(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                EmojiAdapter adapter = (EmojiAdapter) owner;
                adapter.bindListener.invoke(adapter.items.get(position), view);
                break;
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
