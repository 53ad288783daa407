// Stand-in for ExoPlayer's Metadata.
package p4;

public final class b_2 {
}
