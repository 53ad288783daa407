// Stand-in for an ExoPlayer int listener (the w5 package also holds the consent FormError): told the owner's value.
package w5;

public interface p_2 {
    void a(int value);
}
