// Stand-in for ExoPlayer's MatroskaExtractor: keeps its flags (no parsing).
package matroska;

import extractor.Extractor;

public final class WebmExtractor implements Extractor {
    public final int flags;

    public WebmExtractor(int flags) {
        this.flags = flags;
    }
}
