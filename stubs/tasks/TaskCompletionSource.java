// Stand-in for Play services' TaskCompletionSource: the writer of one Task.
package tasks;

public class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
