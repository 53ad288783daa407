// Stand-in for ExoPlayer's Format: the sample MIME type, storable in a bundle.
package media;

public final class PlayerMessage implements BundleStorable {
    public static final String KEY_MIME_TYPE = "sampleMimeType";
    public static final BundleCreator CREATOR = bundle -> new PlayerMessage(bundle.getString(KEY_MIME_TYPE));

    public final String mimeType;

    public PlayerMessage(String mimeType) {
        this.mimeType = mimeType;
    }
}
