// Stand-in for outlined helpers: a font callback (D failed, E retrieved), Iterables.getLast and checkNonnegative.
package com.google.android.gms.internal.measurement;

import android.graphics.Typeface;

import java.util.Iterator;

public abstract class u4_2 {
    public abstract void D(int reason);

    public abstract void E(Typeface typeface);

    public static Object t(Iterable<?> iterable) {
        Iterator<?> iterator = iterable.iterator();
        Object last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    public static int e(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
