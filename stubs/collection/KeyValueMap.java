// Stand-in for AndroidX's SimpleArrayMap: a key-value map compared by content.
package collection;

import java.util.HashMap;

public class KeyValueMap extends HashMap<Object, Object> {
}
