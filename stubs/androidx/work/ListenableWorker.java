// Stand-in for AndroidX WorkManager's ListenableWorker: its Result, and Result.Success made with its output data.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Success extends Result {
            public Success(Data outputData) {
            }
        }
    }
}
