// Stand-in for ExoPlayer's BundledChunkExtractor: an extractor with its track type.
package chunk;

import extractor.Extractor;
import com.google.android.exoplayer2.Format;

public final class ExtractorWrapper {
    public final Extractor extractor;
    public final int primaryTrackType;

    public ExtractorWrapper(Extractor extractor, int primaryTrackType, Format primaryTrackManifestFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
    }
}
