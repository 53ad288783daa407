// Stand-in for ExoPlayer's Player.Listener: the events ActionHandler delivers, each a no-op by default.
package w3;

import java.util.List;

public interface y1_2 {
    default void E(f1_2 mediaMetadata) {}

    default void K(p4.b_2 metadata) {}

    default void x(List cues) {}

    default void F(o_2 deviceInfo) {}

    default void j(k5.c_2 cueGroup) {}

    default void H(y5.y_2 videoSize) {}
}
