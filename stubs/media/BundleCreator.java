// Stand-in for ExoPlayer's Bundleable.Creator.
package media;

public interface BundleCreator {
    BundleStorable fromBundle(android.os.Bundle bundle);
}
