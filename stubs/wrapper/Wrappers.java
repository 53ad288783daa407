// Stand-in for Play services' Wrappers.packageManager: wraps the application context.
package wrapper;

import android.content.Context;

import androidx.emoji2.text.p_2;

public final class Wrappers {
    public static p_2 wrap(Context context) {
        Context app = context.getApplicationContext();
        return new p_2(app != null ? app : context);
    }
}
