// Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider.
package o4;

public interface w_2 {
    int g(Object codecInfo);
}
