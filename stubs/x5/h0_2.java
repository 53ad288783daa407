// Stand-in for ExoPlayer's Util: k constrains a value to [min, max].
package x5;

public final class h0_2 {
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
