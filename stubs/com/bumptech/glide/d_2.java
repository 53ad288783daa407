// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity: grows by half plus one, at least to the minimum.
package com.bumptech.glide;

public final class d_2 {
    public static int i(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) throw new AssertionError("cannot store more than MAX_VALUE elements");
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
