// Stand-in for the ads SDK's shrunken disk cache: entries map, bytes used, root directory and size limit.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class i5_2 {
    public Map c;
    public long a;
    public y40 d;
    public int b;
}
