// Stand-in for Guava's Function.
package util;

public interface Mapper {
    Object apply(Object input);
}
