// Stand-in for Firebase's DelegatingScheduledFuture: a resolvable future.
package c9;

public class h_2 extends r.h_2 {
}
