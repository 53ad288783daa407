// Stand-in for ExoPlayer's BundledChunkExtractor: an extractor with its track type and format.
package chunk;

import extractor.Extractor;
import media.PlayerMessage;

public final class ExtractorWrapper {
    public final Extractor extractor;
    public final int primaryTrackType;
    public final PlayerMessage primaryTrackManifestFormat;

    public ExtractorWrapper(Extractor extractor, int primaryTrackType, PlayerMessage primaryTrackManifestFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackManifestFormat = primaryTrackManifestFormat;
    }
}
