// Stand-in for ExoPlayer's RtspRequest: uri, method, headers and body.
package rtsp;

import android.net.Uri;

public final class Request {
    public final Uri uri;
    public final int method;
    public final HeaderSet headers;
    public final String body;

    public Request(Uri uri, int method, HeaderSet headers, String body) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
