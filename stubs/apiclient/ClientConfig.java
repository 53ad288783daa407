// Stand-in for Play services' GoogleApi.Settings.
package apiclient;

public final class ClientConfig {
    public static final ClientConfig DEFAULT = new ClientConfig();
}
