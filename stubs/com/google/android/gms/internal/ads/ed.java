// Stand-in for the ads SDK's shrunken flag: its name and default value.
package com.google.android.gms.internal.ads;

public final class ed {
    public final String a;
    public final Object b;

    public ed(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
