// Stand-in for ExoPlayer's FragmentedMp4Extractor: keeps its settings (no parsing).
package mp4;

import java.util.List;

import extractor.Extractor;
import extractor.TrackOutput;

public final class FragmentedExtractor implements Extractor {
    public final int flags;
    public final Object timestampAdjuster;
    public final Object sideloadedTrack;
    public final List closedCaptionFormats;
    public final TrackOutput additionalEmsgTrackOutput;

    public FragmentedExtractor(int flags, Object timestampAdjuster, Object sideloadedTrack, List closedCaptionFormats,
            TrackOutput additionalEmsgTrackOutput) {
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        this.sideloadedTrack = sideloadedTrack;
        this.closedCaptionFormats = closedCaptionFormats;
        this.additionalEmsgTrackOutput = additionalEmsgTrackOutput;
    }
}
