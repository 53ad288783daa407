// Stand-in for Kotlin's AbstractCoroutineContextElement: a context element under its key.
package coroutinecontext;

public abstract class AbstractContextElement implements ExecutionContext {
    public AbstractContextElement(Object key) {
    }
}
