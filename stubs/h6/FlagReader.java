// Stand-in for the ads SDK's flag reader: a flag's set value, else its default.
package h6;

import com.google.android.gms.internal.ads.ed;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagReader {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public Object a(ed flag) {
        return values.getOrDefault(flag.a, flag.b);
    }
}
