// Stand-in for Play services' RemoteCall: the work run on the connected client.
package remotecall;

import client.ApiClient;

public interface RemoteCall {
    void requestAppSetId(ApiClient apiClient, Object completionSource);
}
