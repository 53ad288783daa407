// Stand-in for ExoPlayer's MediaMetadata.
package w3;

public final class f1_2 {
}
