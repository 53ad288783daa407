// Stand-in for an ExoPlayer owner whose e() gives the value it holds.
package x5;

public class w_2 {
    public int a;

    public int e() {
        return a;
    }
}
