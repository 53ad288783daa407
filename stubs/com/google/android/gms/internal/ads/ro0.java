// Stand-in for the ads SDK's shrunken load-result mapper: a holds the shared instance, which passes the loaded ad on.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public final class ro0 implements Function<Object, Object> {
    public static final ro0 a = new ro0();

    @Override
    public Object apply(Object loaded) {
        return loaded;
    }
}
