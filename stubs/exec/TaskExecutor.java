// Stand-in for the Play services executor type that runs task continuations.
package exec;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
