// Stand-in for Guava's ImmutableSet: an unmodifiable set whose frozenIterator() refuses removal.
package collect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.android.gms.internal.ads.cx0;

public final class FrozenSet<E> extends AbstractSet<E> {
    private final Set<E> elements;

    /**
     * Null elements are kept here, unlike Guava's ImmutableSet, which throws NullPointerException.
     */
    public FrozenSet(Collection<E> source) {
        elements = new LinkedHashSet<>(source);
    }

    public cx0 frozenIterator() {
        return new ReadOnlyIterator(elements.iterator());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        return (Iterator<E>) frozenIterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
