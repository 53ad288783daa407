// Stand-in for Guava's ImmutableListMultimap: names to value lists, in insertion order, unmodifiable.
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FrozenMultimap {
    public final Map<String, List<String>> map;

    public FrozenMultimap(Map<String, List<String>> source) {
        // This outer map stays writable and keeps keys whose lists are empty, unlike Guava's
        // asMap() view.
        Map<String, List<String>> copy = new LinkedHashMap<String, List<String>>() {
            @Override
            public Set<String> keySet() {
                return new FrozenSet<>(super.keySet());
            }
        };
        for (Map.Entry<String, List<String>> entry : source.entrySet()) {
            copy.put(entry.getKey(), Collections.unmodifiableList(new ArrayList<>(entry.getValue())));
        }
        map = copy;
    }

    public List<String> get(String key) {
        List<String> values = map.get(key);
        return values == null ? Collections.<String>emptyList() : values;
    }
}
