// Stand-in for the completer of a delegating scheduled future: f is the future, d() fails it.
package g7;

public class h_2 {
    public final Object f;

    public h_2(Object f) {
        this.f = f;
    }

    public void d(Throwable throwable) {
        ((r.h_2) f).setException(throwable);
    }
}
