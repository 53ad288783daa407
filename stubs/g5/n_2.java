// Stand-in for ExoPlayer's HLS sample stream wrapper: a() hands it a list of pending items.
package g5;

import java.util.List;

public class n_2 {
    public List pending;

    public static void a(n_2 wrapper, List items) {
        wrapper.pending = items;
    }
}
