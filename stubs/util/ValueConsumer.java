// Stand-in for a one-argument consumer callback.
package util;

public interface ValueConsumer {
    void accept(Object value);
}
