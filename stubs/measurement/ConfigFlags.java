// Stand-in for Analytics' config flags that sessions read.
package measurement;

public enum ConfigFlags {
    CLEAR_ON_EXPIRY,
    AIB_PARAM,
    SSR_EVENT
}
