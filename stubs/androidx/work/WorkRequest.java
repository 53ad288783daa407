// Stand-in for AndroidX WorkManager's WorkRequest: its Builder sets the constraints and builds.
package androidx.work;

public abstract class WorkRequest {
    public abstract static class Builder {
        protected Constraints constraints = new Constraints();

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public abstract Object build();
    }
}
