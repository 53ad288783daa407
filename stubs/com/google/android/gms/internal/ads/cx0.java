// Stand-in for Guava's UnmodifiableIterator base class: an iterator whose remove() is refused.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public abstract class cx0 implements Iterator<Object> {
}
