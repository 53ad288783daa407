// Stand-in for the Crashlytics core: d is its start time, g its controller.
package h9;

public final class p_2 {
    public final long d = System.currentTimeMillis();
    public final m_2 g = new m_2();
}
