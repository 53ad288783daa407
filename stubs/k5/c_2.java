// Stand-in for ExoPlayer's CueGroup.
package k5;

public final class c_2 {
}
