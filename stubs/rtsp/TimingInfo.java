// Stand-in for ExoPlayer's RTSP session timing (carried as data only).
package rtsp;

public final class TimingInfo {
}
