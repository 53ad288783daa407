// Stand-in for a lifecycle listener told of start and stop.
package lifecycle;

public interface StartStopListener {
    void onStart();

    void onStop();
}
