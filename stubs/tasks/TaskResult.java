// Stand-in for a Play services Task result as handed to a TaskCallback.
package tasks;

public interface TaskResult {
}
