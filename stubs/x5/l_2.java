// Stand-in for ExoPlayer's ListenerSet.Event: b invokes the event on one listener.
package x5;

public interface l_2 {
    void b(Object listener);
}
