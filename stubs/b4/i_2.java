// Stand-in for ExoPlayer's DefaultDrmSessionManager: prepare count p, playback looper t, pre-acquired references n.
package b4;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class i_2 {
    public int p;
    public Looper t;
    public final Set<h_2> n = new HashSet<>();

    /** Acquires a session for the format; stand-in formats carry no DRM data, so there is none. */
    public Object g(Looper looper, Object eventDispatcher, w3.n0_2 format, boolean shouldReportAcquire) {
        return null;
    }
}
