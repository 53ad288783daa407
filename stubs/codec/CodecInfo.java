// Stand-in for ExoPlayer's MediaCodecInfo: the codec's name.
package codec;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
