// Stand-in for ExoPlayer's SphericalGLSurfaceView: current texture K, surface L and video surface listeners c.
package z5;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class k_2 {
    public SurfaceTexture K;
    public Surface L;
    public final CopyOnWriteArrayList<w3.a0_2> c = new CopyOnWriteArrayList<>();
}
