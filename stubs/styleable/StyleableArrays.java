// Stand-in for the styleable attribute arrays of a gradient colour and of its items.
package styleable;

public final class StyleableArrays {
    public static final int[] GRADIENT_COLOR = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY};
    public static final int[] GRADIENT_COLOR_ITEM = {android.R.attr.color, android.R.attr.offset};
}
