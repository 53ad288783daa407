// Stand-in for Play services' TaskApiCall (and its builder): the call with its features and method key.
package remotecall;

import services.Feature;

public final class RemoteCallSpec {
    public Object features;
    public RemoteCall call;
    public boolean autoResolve;
    public int methodKey;

    public RemoteCallSpec() {
    }

    public RemoteCallSpec(RemoteCallSpec builder, Feature[] features, boolean autoResolve, int methodKey) {
        this.call = builder.call;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
