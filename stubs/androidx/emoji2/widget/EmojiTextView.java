// Stand-in for AndroidX's EmojiTextView: a TextView (the platform draws emoji itself).
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextView extends TextView {
    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
