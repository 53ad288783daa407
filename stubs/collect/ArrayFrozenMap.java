// Stand-in for Guava's RegularImmutableMap: an unmodifiable map, with the empty one.
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ArrayFrozenMap<K, V> extends AbstractMap<K, V> {
    public static final Map<String, String> EMPTY = new ArrayFrozenMap<>(Collections.emptyMap());
    private final Set<Map.Entry<K, V>> entries;

    public ArrayFrozenMap(Map<K, V> source) {
        // Null keys and values are kept here, unlike Guava, which throws NullPointerException.
        entries = Collections.unmodifiableSet(new LinkedHashMap<>(source).entrySet());
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries;
    }
}
