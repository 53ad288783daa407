// Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider.
package codec;

public interface ScoreProvider {
    int getScore(Object codecInfo);
}
