// Stand-in for Material's R.styleable arrays: the MaterialCalendar attributes in index order.
package styleable;

import unfriend.friends.finder.vn.R;

public final class Styleables {
    public static final int[] materialCalendar = {
        android.R.attr.windowFullscreen, R.attr.backgroundTint, R.attr.dayInvalidStyle, R.attr.daySelectedStyle,
        R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor,
        R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle
    };
}
