// Stand-in for the ads SDK's shrunken HTTP stack that a network runs requests through (holds no state).
package com.google.android.gms.internal.ads;

public class d_2 {
}
