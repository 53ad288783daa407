// Stand-in for Play services' GoogleApi: binds the API's service and runs a remote call on it.
package apiclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import apidef.ApiDefinition;
import client.ServiceClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import remotecall.RemoteCallSpec;
import tasks.Task;
import tasks.TaskCompletionSource;

public abstract class ApiClientBase {
    public final Context baseContext;
    public final ApiDefinition api;

    /**
     * The options and config are ignored.
     */
    protected ApiClientBase(Context context, ApiDefinition api, NoOptions options, ClientConfig config) {
        this.baseContext = context;
        this.api = api;
    }

    /**
     * methodType is ignored, and each call binds the service itself, unlike GoogleApi, which
     * routes calls through one shared, managed connection.
     */
    public Task execute(int methodType, RemoteCallSpec spec) {
        TaskCompletionSource source = new TaskCompletionSource();
        ServiceClient client = api.factory.build(baseContext);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                client.connect(binder);
                try {
                    spec.call.requestAppSetId(client, source);
                } catch (Exception e) {
                    source.setException(e);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(api.factory.action).setPackage("com.google.android.gms");
        if (!baseContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            source.setException(new ApiException(new Status("Service unavailable", 17)));
        }
        return source.task;
    }
}
