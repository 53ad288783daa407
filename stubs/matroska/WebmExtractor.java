// Stand-in for ExoPlayer's MatroskaExtractor (no parsing).
package matroska;

import extractor.Extractor;

public final class WebmExtractor implements Extractor {
    public WebmExtractor(int flags) {
    }
}
