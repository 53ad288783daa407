/*
 * Exposes clip content, its URI, a link URI and a description, plus release.
 */
package app.transport;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipProvider {
    Object getContent();

    Uri getUri();

    Uri getLinkUri();

    ClipDescription getDescription();

    public void release();
}
