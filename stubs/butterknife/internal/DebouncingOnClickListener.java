// Stand-in for Butterknife's DebouncingOnClickListener: drops clicks that come before the previous one is handled.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        // A re-enable lost with its looper's queue (a reset main looper) does not block clicks for good.
        if (enabled || !MAIN.hasCallbacks(ENABLE_AGAIN)) {
            enabled = false;
            MAIN.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
