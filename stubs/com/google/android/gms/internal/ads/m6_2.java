// Stand-in for an ads signal record: device id s0, id status h0, opt-out e0, integrity token t0.
package com.google.android.gms.internal.ads;

public final class m6_2 {
    private final String deviceId;
    private final int status;
    private final boolean optOut;
    private final String token;

    public m6_2(String deviceId, int status, boolean optOut, String token) {
        this.deviceId = deviceId;
        this.status = status;
        this.optOut = optOut;
        this.token = token;
    }

    public String s0() {
        return deviceId;
    }

    public int h0() {
        return status;
    }

    public boolean e0() {
        return optOut;
    }

    public String t0() {
        return token;
    }
}
