// Stand-in for Guava AbstractFuture's Failure: the exception a future failed with.
package futures;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
