// Stand-in for Material's CalendarItemStyle.create: one calendar item's style; a style id of 0 is refused.
package widget;

import android.content.Context;

public final class ItemStyles {
    public static ItemStyles create(Context context, int styleRes) {
        if (styleRes == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        return new ItemStyles();
    }
}
