/*
 * Implements the ChaCha block permutation on a sixteen-word int state, with a helper that packs
 * little-endian bytes into int words. The constant words come from the sixteen ASCII bytes below.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class l11 {

    public static final int[] a = c(new byte[]
            {'e', 'x', 'p', 'a', 'n', 'd', ' ', '3', '2', '-', 'b', 'y', 't', 'e', ' ', 'k'});

    // ChaCha の quarter round
    public static void a(int a, int b, int c, int d, int[] in) {
        in[a] += in[b];
        in[d] ^= in[a];
        // Java takes a negative shift distance modulo 32, so >>> -16 equals >>> 16 and the pair
        // forms a left rotation by 16.
        in[d] = (in[d] << 16) | (in[d] >>> -16);
        in[c] += in[d];
        in[b] ^= in[c];
        in[b] = (in[b] << 12) | (in[b] >>> -12);
        in[a] += in[b];
        in[d] ^= in[a];
        in[d] = (in[d] << 8) | (in[d] >>> -8);
        in[c] += in[d];
        in[b] ^= in[c];
        in[b] = (in[b] << 7) | (in[b] >>> -7);
    }

    // 列ラウンドと対角ラウンドを10回ずつ適用する
    public static void b(int[] in) {
        for (int i = 0; i < 10; i++) {
            a(0, 4, 8, 12, in);
            a(1, 5, 9, 13, in);
            a(2, 6, 10, 14, in);
            a(3, 7, 11, 15, in);

            a(0, 5, 10, 15, in);
            a(1, 6, 11, 12, in);
            a(2, 7, 8, 13, in);
            a(3, 4, 9, 14, in);
        }
    }

    public static int[] c(byte[] bytes) {
        // Trailing bytes past a multiple of four are ignored; the sixteen-byte constant yields
        // exactly four words.
        IntBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] result = new int[buffer.remaining()];
        buffer.get(result);
        return result;
    }
}
