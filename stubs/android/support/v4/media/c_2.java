// Stand-in for the compat API-23 MediaDescription accessor of the media URI.
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public final class c_2 {
    public static Uri a(MediaDescription d) {
        return d.getMediaUri();
    }
}
