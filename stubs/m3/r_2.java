// Stand-in for datatransport's TransportRuntime: the one runtime and its uploader d.
package m3;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    private static final r_2 INSTANCE = new r_2();
    public final Uploader d = new Uploader();

    public static r_2 a() {
        return INSTANCE;
    }

    /** Uploads the events stored for a context; with no backend here it records each upload. */
    public static final class Uploader {
        public final List<i_2> contexts = new ArrayList<>();
        public final List<Integer> attempts = new ArrayList<>();

        public synchronized void a(i_2 context, int attempt) {
            contexts.add(context);
            attempts.add(attempt);
        }
    }
}
