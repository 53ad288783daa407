// Stand-in for Play services' TaskExecutors: DEFAULT runs the work on the calling thread.
package tasks;

import exec.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = Runnable::run;
}
