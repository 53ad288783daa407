/*
 * Requests the app set ID from the AppSet service once the availability check passes. The request
 * goes out as a remote call whose body is an AppSetCallbackHandler built with kind 0 and this
 * client. When the check fails, the method returns a Task that has already failed. The
 * ApiDefinition is built once and shared by every instance.
 */
package appset;

import android.content.Context;

import apiclient.ApiClientBase;
import apiclient.ClientConfig;
import apiclient.NoOptions;

import apidef.ApiDefinition;

import apikey.ApiKey;

import appsetapi.AppSetFeatures;
import appsetapi.AppSetIdClient;

import clientfactory.ClientFactory;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import remotecall.RemoteCallSpec;

import services.AvailabilityChecker;
import services.Feature;

import tasks.Task;

public final class AppSetClient extends ApiClientBase implements AppSetIdClient {
    public final Context context;
    public final AvailabilityChecker clientSettings;
    public static final ApiDefinition API;

    static {
        ApiKey key = new ApiKey();
        ClientFactory factory = new ClientFactory(1);
        API = new ApiDefinition("AppSet.API", factory, key);
    }

    public AppSetClient(final Context context, final AvailabilityChecker clientSettings) {
        super(context, API, NoOptions.INSTANCE, ClientConfig.DEFAULT);
        this.context = context;
        this.clientSettings = clientSettings;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // 212800000 goes to the checker as its version argument; only status 0 lets the call
        // proceed.
        final int status = this.clientSettings.checkAvailability(this.context, 212800000);
        if (status == 0) {
            final RemoteCallSpec spec = new RemoteCallSpec();
            spec.features = new Feature[]{AppSetFeatures.APP_SET_ID};
            spec.call = new AppSetCallbackHandler(0, this);
            spec.autoResolve = false;
            spec.methodKey = 27601;
            // The spec's features, autoResolve=false and methodKey 27601 are copied into a new
            // RemoteCallSpec, which is executed with 0 as the first argument.
            return this.execute(0, new RemoteCallSpec(spec, (Feature[]) spec.features, spec.autoResolve, spec.methodKey));
        }
        // Unavailability is reported through the task, failed with status code 17, rather than
        // thrown to the caller.
        ApiException e = new ApiException(new Status(null, 17));
        Task task = new Task();
        task.setException(e);
        return task;
    }

}
