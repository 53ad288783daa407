// Stand-in for ExoPlayer's shared sample metadata (stored as values by key).
package sample;

public class SharedMetadata {
}
