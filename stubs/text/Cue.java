// Stand-in for ExoPlayer's text Cue: its text, line, text size and window colour.
package text;

import android.graphics.Bitmap;
import android.text.Layout;

import media.BundleStorable;

/**
 * Holds a cue's text, line, line type, text size and window colour. Unlike ExoPlayer's Cue, the
 * constructor drops its other arguments and does not require either text or a bitmap to be given.
 */
public final class Cue implements BundleStorable {
    public static final String KEY_TEXT = "text";
    public static final String KEY_TEXT_ALIGNMENT = "textAlignment";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "multiRowAlignment";
    public static final String KEY_BITMAP = "bitmap";
    public static final String KEY_LINE = "line";
    public static final String KEY_LINE_TYPE = "lineType";
    public static final String KEY_LINE_ANCHOR = "lineAnchor";
    public static final String KEY_POSITION = "position";
    public static final String KEY_POSITION_ANCHOR = "positionAnchor";
    public static final String KEY_TEXT_SIZE_TYPE = "textSizeType";
    public static final String KEY_TEXT_SIZE = "textSize";
    public static final String KEY_SIZE = "size";
    public static final String KEY_BITMAP_HEIGHT = "bitmapHeight";
    public static final String KEY_WINDOW_COLOR_SET = "windowColorSet";
    public static final String KEY_WINDOW_COLOR = "windowColor";
    public static final String KEY_VERTICAL_TYPE = "verticalType";
    public static final String KEY_SHEAR_DEGREES = "shearDegrees";

    public final CharSequence text;
    public final float line;
    public final int lineType;
    public final float textSize;
    public final boolean windowColorSet;
    public final int windowColor;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees) {
        this.text = text;
        this.line = line;
        this.lineType = lineType;
        this.textSize = textSize;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
    }
}
