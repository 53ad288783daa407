// Stand-in for library helpers: Material's colour-state-list lookup, Play Tasks' call and forResult.
package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import tasks.RunningTask;
import tasks.Task;

public final class Utils {
    /** The colour list at index: from its resource when it names one, else from the value itself. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        int id = attributes.getResourceId(index, 0);
        if (id != 0) {
            ColorStateList list = context.getColorStateList(id);
            if (list != null) {
                return list;
            }
        }
        return attributes.getColorStateList(index);
    }

    /** Runs the callable on the executor; the task completes with its value or exception. */
    public static RunningTask callAsync(Callable callable, Executor executor) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static Task completedTask(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }
}
