// Stand-in for Crashlytics' middle-out trimming: keeps the first and last frames up to a limit and drops the middle.
package trimming;

import stacktrace.TrimmingStrategy;

public final class LengthTrimmer implements TrimmingStrategy {
    private final int limit;

    public LengthTrimmer(int limit, int kind) {
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stack) {
        if (stack.length <= limit) {
            return stack;
        }
        int head = limit / 2;
        int tail = limit - head;
        StackTraceElement[] trimmed = new StackTraceElement[limit];
        System.arraycopy(stack, 0, trimmed, 0, head);
        System.arraycopy(stack, stack.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
