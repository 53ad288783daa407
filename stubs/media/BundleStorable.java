// Stand-in for ExoPlayer's Bundleable.
package media;

public interface BundleStorable {}
