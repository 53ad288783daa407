// Stand-in for the App Set API's AppSetIdClient.
package appsetapi;

public interface AppSetIdClient {
    tasks.Task getAppSetIdInfo();
}
