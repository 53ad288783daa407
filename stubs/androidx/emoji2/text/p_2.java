// Stand-in for Play services' PackageManagerWrapper: the wrapped context.
package androidx.emoji2.text;

import android.content.Context;

public final class p_2 {
    public final Context a;

    public p_2(Context context) {
        this.a = context;
    }
}
