// Stand-in for ExoPlayer's binary-search seeker TimestampSeeker.
package extractor;

import java.io.IOException;

public interface TimestampSearcher {
    SearchResult seek(PeekableInput input, long targetTimestamp) throws IOException;
}
