// Stand-in for datatransport's WorkScheduler: schedules an upload for a transport context.
package r3;

public interface c_2 {
    void a(m3.i_2 context, int attempt, boolean force);
}
