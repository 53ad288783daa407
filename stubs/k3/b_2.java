// Stand-in for the datatransport CCT backend's HTTP request: URL, body and API key.
package k3;

import java.net.URL;

public final class b_2 {
    public final URL a;
    public final Object b;
    public final String c;

    public b_2(URL a, Object b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
