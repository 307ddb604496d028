/*
 * Calls a static method chosen by class name and method name through reflection, always with
 * exactly four arguments. The argument runtime classes, or the type carried by a TypedArg, are
 * matched against four-parameter methods of that name declared on the class and then on each
 * superclass in turn. A parameter matches when it is assignable from the argument, when a plain
 * null meets a non-primitive parameter, or when primitiveTypes maps both to the same primitive.
 * The first match is made accessible, TypedArg wrappers are unwrapped to their values, and the
 * method is invoked with no receiver. Any exception is logged and turned into a null result.
 */
package com.ralnevan.insight.reflect;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class JavaCalls {

    /**
     * Maps each wrapper class and each primitive to its primitive, so Integer and int both give
     * int and can be compared for equality.
     */
    private static final Map<Class<?>, Class<?>> primitiveTypes;

    static {
        primitiveTypes = new HashMap<>();
        //装箱基本类型

        primitiveTypes.put(Boolean.class, boolean.class);
        primitiveTypes.put(Byte.class, byte.class);
        primitiveTypes.put(Character.class, char.class);
        primitiveTypes.put(Short.class, short.class);
        primitiveTypes.put(Integer.class, int.class);
        primitiveTypes.put(Float.class, float.class);
        primitiveTypes.put(Long.class, long.class);
        primitiveTypes.put(Double.class, double.class);

        //基本类型映射到自身
        primitiveTypes.put(boolean.class, boolean.class);
        primitiveTypes.put(byte.class, byte.class);
        primitiveTypes.put(char.class, char.class);
        primitiveTypes.put(short.class, short.class);
        primitiveTypes.put(int.class, int.class);
        primitiveTypes.put(float.class, float.class);
        primitiveTypes.put(long.class, long.class);
        primitiveTypes.put(double.class, double.class);
    }

    public static <T> T invokeStatic(final String className, final String methodName, Object... args) {
        try {
            Class<?> clazz = Class.forName(className);//根据类名得到 Class 对象
            Class<?>[] argsType = new Class[4];
            // The loop always reads four entries, so passing fewer than four arguments throws
            // ArrayIndexOutOfBoundsException inside the try and the call returns null.
            for (int i = 0; i < 4; i++) {
                Object arg = args[i];

                // A TypedArg lets the caller choose the class used for matching, for example
                // int.class for an Integer value or a declared type for a null value.
                if (arg != null && arg instanceof TypedArg)
                    argsType[i] = ((TypedArg<?>) arg).type;
                else
                    argsType[i] = arg == null ? null : arg.getClass();
            }

            Method method = null;
            while (true) {
                for (Method declaredMethod : clazz.getDeclaredMethods()) {
                    if (!(declaredMethod.getName().equals(methodName)))
                        continue;
                    Class<?>[] paramClasses = declaredMethod.getParameterTypes();
                    //解析参数
                    if (paramClasses == null || paramClasses.length != 4)
                        continue;
                    boolean isCompatible = true;
                    for (int i = 0; i < paramClasses.length; i++) {
                        // A plain null fits any parameter that is not primitive
                        if (argsType[i] == null ? paramClasses[i].isPrimitive() : !(paramClasses[i].isAssignableFrom(argsType[i]))) {//真正核心的通过参数类型去区分
                            // Example: parameter int.class and argument Integer.class are not
                            // assignable, but both map to int, so the method still matches. A
                            // plain null against int.class looks up the null key, gets null, and
                            // the equals check fails.
                            if (!primitiveTypes.containsKey(paramClasses[i])
                                    || !primitiveTypes.get(paramClasses[i]).equals(primitiveTypes.get((argsType[i])))
                            ) {
                                isCompatible = false;
                                break;
                            }
                        }
                    }
                    if (isCompatible) {
                        method = declaredMethod;
                        break;
                    }
                }
                // The search climbs the superclass chain; once there is no superclass left,
                // NoSuchMethodException is thrown and the call returns null.
                if (method == null) {
                    if (clazz.getSuperclass() == null) {
                        throw new NoSuchMethodException();
                    }
                    clazz = clazz.getSuperclass();
                } else {
                    break;
                }
            }
            // Needed so private or package-private static methods can be invoked.
            method.setAccessible(true);
            Object[] params = new Object[4];
            for (int i = 0; i < params.length; i++) {
                Object arg = args[i];
                if (arg != null && arg instanceof TypedArg)
                    params[i] = ((TypedArg<?>) arg).value;
                else {
                    params[i] = arg;
                }
            }
            // The receiver is null because only static methods are meant here; the cast to T is
            // unchecked, so a wrong T fails at the caller's assignment.
            return (T) method.invoke(null, params);
        } catch (Exception e) {
            // Covers lookup failures and exceptions thrown by the target method, which arrive
            // wrapped in InvocationTargetException.
            Log.w("JavaCalls", "Meet exception when call Method '" + methodName + "' in " + className, e);
        }
        return null;
    }

    /**
     * type is used only to choose the method and value is what is actually passed to it.
     */
    public static final class TypedArg<T> {
        public Class<? extends T> type;
        public T value;
    }
}
