// Stand-in for Guava's AbstractFuture.Listener (carried as a type here).
package futures;

public class FutureListener {
}
