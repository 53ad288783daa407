// Stand-in for AndroidX ContextCompat's drawable lookup: b(context, id) is getDrawable.
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
