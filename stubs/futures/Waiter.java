// Stand-in for Guava's AbstractFuture.Waiter (carried as a type here).
package futures;

public class Waiter {
}
