// Stand-in for ExoPlayer's ExtractorsFactory.
package extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
