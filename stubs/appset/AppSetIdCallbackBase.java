// Stand-in for the AIDL Stub base of IAppSetIdCallback: a Binder that is its own interface; call 1 completes the stub's task.
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import appsetapi.AppSetIdInfo;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;

public abstract class AppSetIdCallbackBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Call 1: the Status (code, message), then the id info (id, scope), each a parcelable as the request side writes one. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetIdCallback");
        readHeader(data);
        int statusCode = data.readInt();
        Status status = new Status(data.readString(), statusCode);
        AppSetIdInfo info = null;
        if (readHeader(data)) {
            String id = data.readString();
            info = new AppSetIdInfo(id, data.readInt());
        }
        TaskCompletionSource callback = ((AppSetIdCallbackStub) this).callback;
        if (status.code <= 0) {
            callback.setResult(info);
        } else {
            callback.setException(new ApiException(status));
        }
        return true;
    }

    /** Reads a parcelable's non-null marker and, when it is set, its header (id and size). */
    private static boolean readHeader(Parcel data) {
        if (data.readInt() == 0) {
            return false;
        }
        data.readInt();
        data.readInt();
        return true;
    }
}
