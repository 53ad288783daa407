// Stand-in for ExoPlayer's FragmentedMp4Extractor: keeps its flags and closed-caption formats (no parsing).
package mp4;

import java.util.List;

import extractor.Extractor;
import extractor.TrackOutput;

public final class FragmentedExtractor implements Extractor {
    public final int flags;
    public final List closedCaptionFormats;

    public FragmentedExtractor(int flags, Object timestampAdjuster, Object sideloadedTrack, List closedCaptionFormats,
            TrackOutput additionalEmsgTrackOutput) {
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
