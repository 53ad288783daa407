// Stand-in for Guava's unmodifiable iterator over another iterator.
package collect;

import java.util.Iterator;

import com.google.android.gms.internal.ads.cx0;

public final class ReadOnlyIterator extends cx0 {
    private final Iterator<?> source;

    public ReadOnlyIterator(Iterator<?> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
