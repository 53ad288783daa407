// Stand-in for ExoPlayer's RtspMessageUtil: a request as its text lines (request line, headers, blank line, body).
package rtsp;

import collect.ArrayFrozenList;
import collect.FrozenList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MessageUtil {
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
            "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    /**
     * Method 0 gives an empty method name in this stub, where ExoPlayer's RtspMessageUtil throws
     * IllegalStateException for an unset method.
     */
    public static ArrayFrozenList serializeRequest(Request request) {
        List<String> lines = new ArrayList<>();
        lines.add(METHODS[request.method] + " " + request.uri + " RTSP/1.0");
        for (Map.Entry<String, List<String>> header : request.headers.values.map.entrySet()) {
            for (String value : header.getValue()) {
                lines.add(header.getKey() + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.body);
        return FrozenList.fromArray(lines.size(), lines.toArray());
    }
}
