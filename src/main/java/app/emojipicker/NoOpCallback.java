/*
 * Default bind listener for the emoji adapter: it checks that it got an item and a view, then does
 * nothing and returns the shared NoResult instance.
 */
package app.emojipicker;

import android.view.View;

import functions.BiCallback;

import runtime.NoResult;

public final class NoOpCallback implements BiCallback {

    @Override
    public final Object invoke(Object itemObject, Object viewObject) {
        // Arguments of any other class fail here with a ClassCastException before the null checks
        // run.
        EmojiItem item = (EmojiItem) itemObject;
        View view = (View) viewObject;
        runtime.Checks.checkParameterNotNull(item, "<unused var>");
        runtime.Checks.checkParameterNotNull(view, "<unused var>");
        return NoResult.INSTANCE;
    }
}
