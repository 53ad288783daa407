// Stand-in for ExoPlayer's DataSpec: the URI to read.
package datasource;

import android.net.Uri;

public final class UriSpec {
    public final Uri uri;

    public UriSpec(Uri uri) {
        this.uri = uri;
    }
}
