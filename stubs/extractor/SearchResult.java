// Stand-in for ExoPlayer's binary-search seeker timestamp search result: type, timestamp and byte position.
package extractor;

public final class SearchResult {
    public final int type;
    public final long timestamp;
    public final long position;

    public SearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
