// Stand-in for a Play services callback that may add extras to a result.
package tasks;

public interface TaskCallback {
    Object getExtras(TaskResult result);
}
