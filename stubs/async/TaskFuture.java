// Stand-in for Guava's TrustedListenableFutureTask: a future completed by its task.
package async;

public class TaskFuture extends futures.AbstractFuture {
}
