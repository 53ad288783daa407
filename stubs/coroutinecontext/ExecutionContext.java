// Stand-in for Kotlin's CoroutineContext.
package coroutinecontext;

public interface ExecutionContext {
}
