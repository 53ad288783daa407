// Stand-in for ExoPlayer's event-dispatcher Consumer: f delivers to one listener.
package x5;

public interface d_2 {
    void f(Object listener);
}
