// Stand-in for Guava's RegularImmutableList: an unmodifiable list over the first size slots of an array.
package collect;

public class ArrayFrozenList<E> extends FrozenList<E> {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList<>(new Object[0], 0);
    private final Object[] elements;
    private final int size;

    public ArrayFrozenList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
