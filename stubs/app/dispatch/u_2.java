// Stand-in for the profile installer's deferred write (kind 1); ART profiles do not apply off-device, so it writes nothing.
package app.dispatch;

import android.content.Context;

public final class u_2 implements Runnable {
    public u_2(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
