// Stand-in for ExoPlayer's RtspClient: session state, pending requests by CSeq, authentication and the message sender.
package rtsp;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

import java.util.List;

public class RtspSessionClient {
    public String userAgent;
    public String sessionId;
    public final SparseArray<Request> pendingRequests = new SparseArray<>();
    public AuthInfo authInfo;
    public Credentials credentials;
    public Sender sender;
    public boolean debugLogging;

    public static void dispatchError(RtspSessionClient client, RtspMediaSource.RtspPlaybackException error) {
    }

    public static void logMessage(RtspSessionClient client, List<String> lines) {
        if (client.debugLogging) {
            Log.d("RtspClient", String.join("\n", lines));
        }
    }

    /** Writes the lines of one message to the server. */
    public interface Sender {
        void send(List<String> lines);
    }

    /** User name and password taken from the stream URI. */
    public static final class Credentials {
        public final String username;
        public final String password;

        public Credentials(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** The authentication the server asked for; only the Basic scheme is known. */
    public static final class AuthInfo {
        public final String scheme;

        public AuthInfo(String scheme) {
            this.scheme = scheme;
        }

        public String getAuthorizationValue(Credentials credentials, Uri uri, int method) throws ParserException {
            if (!scheme.equals("Basic")) {
                throw new ParserException("Unsupported auth scheme: " + scheme);
            }
            String pair = credentials.username + ":" + credentials.password;
            return "Basic " + Base64.encodeToString(pair.getBytes(), Base64.NO_WRAP);
        }
    }
}
