// Stand-in for Play services' GmsClient: a client whose service interface comes from a bound binder.
package client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ServiceClient implements ApiClient {
    private IBinder binder;

    public void connect(IBinder binder) {
        this.binder = binder;
    }

    public IInterface getService() {
        if (binder == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return createService(binder);
    }

    protected abstract IInterface createService(IBinder binder);
}
