// Stand-in for AndroidX WorkManager's WorkRequest.Builder: d = setConstraints, a = build.
package androidx.work;

public abstract class d0_2 {
    protected c_2 constraints = new c_2(0);

    public d0_2 d(c_2 constraints) {
        this.constraints = constraints;
        return this;
    }

    public abstract Object a();
}
