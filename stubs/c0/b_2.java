// Stand-in for AndroidX ContextCompat's colour lookup: a(context, id) is getColor.
package c0;

import android.content.Context;

public final class b_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
