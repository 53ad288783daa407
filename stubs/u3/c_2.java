// Stand-in for datatransport's Clock: the time in ms.
package u3;

public interface c_2 {
    long a();
}
