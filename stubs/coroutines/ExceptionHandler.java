// Stand-in for Kotlin's CoroutineExceptionHandler.
package coroutines;

import coroutinecontext.ExecutionContext;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler {
    /**
     * Kotlin's handler declares no checked exceptions.
     */
    void handleUncaught(ExecutionContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException;
}
