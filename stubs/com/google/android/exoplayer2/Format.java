// Stand-in for ExoPlayer's Format: the sample MIME type, storable in a bundle.
package com.google.android.exoplayer2;

import media.BundleCreator;
import media.BundleStorable;

public final class Format implements BundleStorable {
    public static final String KEY_MIME_TYPE = "sampleMimeType";
    public static final BundleCreator CREATOR = bundle -> new Format(bundle.getString(KEY_MIME_TYPE));

    public final String mimeType;

    public Format(String mimeType) {
        this.mimeType = mimeType;
    }
}
