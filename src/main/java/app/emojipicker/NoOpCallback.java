/*
 * Default bind listener for the emoji adapter: it checks that it got an item and a view, then does
 * nothing and returns the shared Unit instance.
 */
package app.emojipicker;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpCallback implements Function2 {

    @Override
    public final Object invoke(Object itemObject, Object viewObject) {
        // Arguments of any other class fail here with a ClassCastException before the null checks
        // run.
        EmojiItem item = (EmojiItem) itemObject;
        View view = (View) viewObject;
        Intrinsics.checkNotNullParameter(item, "<unused var>");
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        return Unit.INSTANCE;
    }
}
