// Stand-in for an ExoPlayer int listener: told the owner's value.
package w5;

public interface p_2 {
    void a(int value);
}
