// Stand-in for the AIDL Stub base of IAppSetIdCallback: a Binder that is its own interface.
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AppSetIdCallbackBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
