// Stand-in for the ads SDK's settings chain (g.c().o()) ending in j, whether preloading is enabled.
package g6;

public final class AdsSettings {
    public volatile boolean j = true;

    public AdsSettings c() {
        return this;
    }

    public AdsSettings o() {
        return this;
    }
}
