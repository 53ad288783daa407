// Stand-in for datatransport's Priority.
package j3;

public enum c_2 {
    HIGHEST
}
