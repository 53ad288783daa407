/*
 * Forwards an uncaught throwable to the handler returned by Thread's static
 * getUncaughtExceptionPreHandler on API levels below 28. The getter is found by reflection once
 * and cached; on 28 and above nothing happens.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutinecontext.AbstractContextElement;
import coroutinecontext.ExecutionContext;
import coroutines.ExceptionHandler;
import coroutines.ExceptionHandlerKey;

/**
 * Exception handler that passes exceptions to the thread's uncaught-exception pre-handler
 * on API levels below 28.
 */
public final class PreHandlerExceptionHandler extends AbstractContextElement implements ExceptionHandler
{
    // Holds this object until the pre-handler getter has been looked up, then the getter or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    public void handleUncaught(ExecutionContext context, Throwable throwable)
            throws IllegalAccessException, InvocationTargetException
    {
        Object handler = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object ph = _preHandler;
            Method method;
            // Any value other than this object means the lookup has already finished, with either
            // the Method or null, so later calls reuse that result.
            if (ph != this)
                method = (Method) ph;
            else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A method that is not both public and static is treated as absent, since it
                    // is invoked below with a null receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                }  catch (Throwable t) {
                    method = null;
                }
                // Null is cached too, so a missing method is not looked up again.
                _preHandler = method;
            }
            if (method != null)
                handler = method.invoke(null);
            // A null or non-handler result is ignored; exceptions from the reflective invoke
            // propagate to the caller.
            if (handler instanceof Thread.UncaughtExceptionHandler)
                ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), throwable);

        }
    }
}
