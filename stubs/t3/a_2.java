// Stand-in for datatransport's SynchronizationGuard.CriticalSection.
package t3;

public interface a_2 {
    Object d();
}
