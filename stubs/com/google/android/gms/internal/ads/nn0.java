// Stand-in for the ads SDK's shrunken byte reader: data, position b, skip f, 24-bit p, 64-bit u (big-endian).
package com.google.android.gms.internal.ads;

public class nn0 {
    public final byte[] a;
    public int b;

    public nn0(byte[] data) {
        this.a = data;
    }

    public void f(int count) {
        b += count;
    }

    public int p() {
        int value = (a[b] & 0xFF) << 16 | (a[b + 1] & 0xFF) << 8 | (a[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    public long u() {
        long value = 0;
        for (int i = 0; i < 8; i++) value = value << 8 | (a[b + i] & 0xFF);
        b += 8;
        return value;
    }
}
