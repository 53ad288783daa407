// Stand-in for the App Set service client: its service interface is a proxy on the bound binder.
package appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceClient extends client.ServiceClient {
    @Override
    protected IInterface createService(IBinder binder) {
        return new AppSetServiceProxy(binder);
    }
}
