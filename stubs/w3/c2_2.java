// Stand-in for ExoPlayer's PlayerMessage: target a, type d, payload e; b() marks it processed.
package w3;

import com.google.android.exoplayer2.ExoPlaybackException;

public class c2_2 {
    public final Target a;
    public final int d;
    public final Object e;
    public boolean delivered;
    public boolean processed;

    public c2_2(Target a, int d, Object e) {
        this.a = a;
        this.d = d;
        this.e = e;
    }

    public synchronized void b(boolean isDelivered) {
        delivered |= isDelivered;
        processed = true;
        notifyAll();
    }

    /** The receiver of a player message. */
    public interface Target {
        void c(int messageType, Object payload) throws ExoPlaybackException;
    }
}
