// Stand-in for ExoPlayer's Timeline.Period: I is the period's position in its window, in microseconds.
package w3;

public class m2_2 {
    public long I;
}
