// Stand-in for ExoPlayer's RtspHeaders: the header names and values its Builder collected (starting with CSeq, User-Agent and, when known, Session).
package rtsp;

import collect.FrozenMultimap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HeaderSet {
    public final FrozenMultimap values;

    public HeaderSet(Builder builder) {
        values = new FrozenMultimap(builder.entries);
    }

    /** The first value of the header, or null when it is absent. */
    public String get(String name) {
        List<String> found = values.get(name);
        return found.isEmpty() ? null : found.get(0);
    }

    public static final class Builder {
        final Map<String, List<String>> entries = new LinkedHashMap<>();

        public Builder(int cSeq, String userAgent, String sessionId) {
            add("CSeq", String.valueOf(cSeq));
            add("User-Agent", userAgent);
            if (sessionId != null) {
                add("Session", sessionId);
            }
        }

        public Builder add(String name, String value) {
            entries.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
            return this;
        }
    }
}
