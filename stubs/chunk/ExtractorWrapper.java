// Stand-in for ExoPlayer's BundledChunkExtractor: an extractor with its track type.
package chunk;

import extractor.Extractor;
import media.PlayerMessage;

public final class ExtractorWrapper {
    public final Extractor extractor;
    public final int primaryTrackType;

    public ExtractorWrapper(Extractor extractor, int primaryTrackType, PlayerMessage primaryTrackManifestFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
    }
}
