// Stand-in for the ads SDK's shrunken load scheduler (carried to each task).
package com.google.android.gms.internal.ads;

public class bh0 {
}
