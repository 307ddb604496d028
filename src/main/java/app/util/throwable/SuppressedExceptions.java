/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, at class load,
 * and keeps it in a static field, or null if no such method is found.
 */
package app.util.throwable;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedExceptions {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int index = 0;
        Method method;
        // Find addSuppressed(Throwable), or null when it is not available
        while (true) {
            // Reset on every pass so that running past the end of the array leaves null, not the
            // last method examined.
            method = null;
            Object parameterType = null;
            if (index >= length) {
                break;
            }
            method = methods[index];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // Only a single-parameter overload can match; otherwise parameterType stays null
                // and the Throwable.class comparison fails.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = method;
        // getSuppressed is searched for as well, but the result is not kept
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
