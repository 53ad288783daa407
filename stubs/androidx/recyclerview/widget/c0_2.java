// Stand-in for the RTSP headers builder: starts with CSeq, User-Agent and (when known) Session, then a() adds more.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class c0_2 {
    public final Map<String, List<String>> entries = new LinkedHashMap<>();

    public c0_2(int cSeq, String userAgent, String sessionId) {
        a("CSeq", String.valueOf(cSeq));
        a("User-Agent", userAgent);
        if (sessionId != null) {
            a("Session", sessionId);
        }
    }

    public c0_2 a(String name, String value) {
        entries.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        return this;
    }
}
