// Stand-in for Kotlin's AbstractCoroutineContextElement: a context element under its key.
package coroutinecontext;

public abstract class AbstractContextElement implements ExecutionContext {
    public final Object key;

    public AbstractContextElement(Object key) {
        this.key = key;
    }
}
