// Stand-in for AndroidX PreferenceManager: a(context) = the default shared preferences name.
package androidx.preference;

import android.content.Context;

public class c0_2 {
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
