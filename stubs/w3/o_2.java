// Stand-in for ExoPlayer's DeviceInfo.
package w3;

public final class o_2 {
}
