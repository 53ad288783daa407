// Stand-in for Firebase's LazySet: providers a queued until the values b are computed.
package b9;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class n_2 {
    public final Set<w9.c_2> a = ConcurrentHashMap.newKeySet();
    public Set<Object> b;

    public n_2(Collection<w9.c_2> providers) {
        a.addAll(providers);
    }
}
