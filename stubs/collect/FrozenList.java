// Stand-in for Guava's ImmutableList: an unmodifiable list base with its factories.
package collect;

import java.util.AbstractList;

public abstract class FrozenList<E> extends AbstractList<E> implements FrozenCollection<E> {
    public static <E> ArrayFrozenList<E> copyOf(ArrayFrozenList<E> list) {
        return list;
    }

    public static ArrayFrozenList fromArray(int size, Object[] elements) {
        return new ArrayFrozenList<>(elements, size);
    }
}
