// Stand-in for Material's CalendarItemStyle.create: one calendar item's colours and stroke read from its style.
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ItemStyles {
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.colorBackground, android.R.attr.strokeColor, android.R.attr.strokeWidth};
    public final int styleRes;
    public final ColorStateList textColor, backgroundColor, strokeColor;
    public final int strokeWidth;

    private ItemStyles(int styleRes, ColorStateList textColor, ColorStateList backgroundColor, ColorStateList strokeColor, int strokeWidth) {
        this.styleRes = styleRes;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public static ItemStyles create(Context context, int styleRes) {
        if (styleRes == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray a = context.obtainStyledAttributes(styleRes, ATTRS);
        ItemStyles style = new ItemStyles(styleRes, a.getColorStateList(0), a.getColorStateList(1), a.getColorStateList(2), a.getDimensionPixelSize(3, 0));
        a.recycle();
        return style;
    }
}
