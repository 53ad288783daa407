// Stand-in for an ads signal default supplier.
package com.google.android.gms.internal.ads;

public interface tr0 {
    m6_2 a();
}
