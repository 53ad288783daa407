// Stand-in for Material's CalendarItemStyle.create: one calendar item's style (background and text colours); a style id of 0 is refused.
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ItemStyles {
    public final ColorStateList backgroundColor;
    public final ColorStateList textColor;

    private ItemStyles(ColorStateList backgroundColor, ColorStateList textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public static ItemStyles create(Context context, int styleRes) {
        if (styleRes == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        // Attributes in ascending id order, as obtainStyledAttributes needs them.
        TypedArray attributes = context.obtainStyledAttributes(styleRes, new int[]{android.R.attr.textColor, android.R.attr.background});
        ItemStyles style = new ItemStyles(attributes.getColorStateList(1), attributes.getColorStateList(0));
        attributes.recycle();
        return style;
    }
}
