// Stand-in for DefaultMediaSourceFactory's factory suppliers: a factory class built on the upstream (kinds 0-2), or a progressive factory (kind 3).
package mediasource;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.common.base.Supplier;

import datasource.UpstreamProvider;

public final class FactorySupplier implements Supplier {
    public final Object source;
    public final UpstreamProvider upstream;
    public final int kind;

    public FactorySupplier(Object source, UpstreamProvider upstream, int kind) {
        this.source = source;
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 3 passes no extractors factory, which DefaultMediaSourceFactory hands to the
        // progressive factory.
        if (kind == 3) {
            return new ProgressiveMediaSource.Factory(upstream);
        }
        try {
            return ((Class<?>) source).getConstructor(UpstreamProvider.class).newInstance(upstream);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
