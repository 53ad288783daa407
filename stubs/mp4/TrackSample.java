// Stand-in for ExoPlayer's mp4 Track (carried as data only).
package mp4;

public class TrackSample {
}
