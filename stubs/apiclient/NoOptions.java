// Stand-in for Play services' Api.ApiOptions.NoOptions.
package apiclient;

public final class NoOptions {
    public static final NoOptions INSTANCE = new NoOptions();
}
