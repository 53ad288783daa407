// Stand-in for the ads SDK's shrunken adapter over a PlayerUtil.
package com.google.android.gms.internal.ads;

public class iw0 {
    public iw0(player.drm.PlayerUtil owner) {
    }
}
