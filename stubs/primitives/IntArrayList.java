// Stand-in for Guava's Ints.asList view: the ints from start to end of an array as a List.
package primitives;

import java.util.AbstractList;

public final class IntArrayList extends AbstractList<Integer> {
    private final int start;
    private final int end;
    private final int[] array;

    public IntArrayList(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) throw new IndexOutOfBoundsException("index " + index);
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
