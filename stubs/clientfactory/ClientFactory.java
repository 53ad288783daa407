// Stand-in for Play services' Api.AbstractClientBuilder; kind 1 builds App Set service clients.
package clientfactory;

import android.content.Context;
import client.ServiceClient;

public final class ClientFactory {
    public final String action;

    public ClientFactory(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.action = "com.google.android.gms.appset.service.START";
    }

    public ServiceClient build(Context context) {
        return new appset.AppSetServiceClient();
    }
}
