// Stand-in for the key of Kotlin's CoroutineExceptionHandler.
package coroutines;

public final class ExceptionHandlerKey {
    public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();
}
