// Stand-in for ExoPlayer's DefaultAudioSink statics: the release lock g0, pending releases i0 and the release executor h0.
package y3;

import java.util.concurrent.ExecutorService;

public final class r0_2 {
    public static final Object g0 = new Object();
    public static int i0;
    public static ExecutorService h0;
}
