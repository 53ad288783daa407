// Stand-in for Guava's ImmutableCollection.
package collect;

import java.util.Collection;

public interface FrozenCollection<E> extends Collection<E> {
}
