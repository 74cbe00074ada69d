package com.solrilix.utils;

import com.solrilix.base.log.AppLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Loads optional modules (ad, SDK, pay plug-ins, speech dialog) by class name. A class or member
 * that cannot be found or called is logged and gives null, so callers go on without the module.
 */
public class ReflectUtil {
    private static final String TAG = "ReflectUtil";

    /**
     * Creates className with the constructor taking the given types; null types mean the no-arg
     * constructor.
     */
    public static Object newInstance(String className, Class<?>[] types, Object[] args) {
        try {
            Class<?> cls = Class.forName(className);
            if (types == null || types.length == 0) {
                return cls.newInstance();
            }
            Constructor<?> ctor = cls.getConstructor(types);
            return ctor.newInstance(args);
        } catch (Throwable e) {
            AppLog.debug(TAG, "newInstance " + className + ": " + e);
            return null;
        }
    }

    /** One-argument form of newInstance; a null type means the no-arg constructor. */
    public static Object createInstance(String className, Class<?> type, Object arg) {
        if (type == null) {
            return newInstance(className, null, null);
        }
        return newInstance(className, new Class<?>[] { type }, new Object[] { arg });
    }

    /**
     * Calls the public method of that name whose parameters accept args (null args: none) on
     * target, a className instance.
     */
    public static Object invokeMethod(String className, Object target, String methodName, Object[] args) {
        if (target == null) {
            return null;
        }
        try {
            Class<?> cls = className != null ? Class.forName(className) : target.getClass();
            Object[] callArgs = args != null ? args : new Object[0];
            Method method = findMethod(cls, methodName, callArgs);
            if (method == null) {
                AppLog.debug(TAG, "no method " + methodName + " in " + className);
                return null;
            }
            return method.invoke(target, callArgs);
        } catch (Throwable e) {
            AppLog.debug(TAG, "invoke " + className + "." + methodName + ": " + e);
            return null;
        }
    }

    public static Object invoke(String className, Object target, String methodName, Object[] args) {
        return invokeMethod(className, target, methodName, args);
    }

    private static Method findMethod(Class<?> cls, String name, Object[] args) {
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterTypes().length != args.length) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            boolean match = true;
            for (int i = 0; i < types.length && match; i++) {
                match = args[i] == null ? !types[i].isPrimitive() : box(types[i]).isInstance(args[i]);
            }
            if (match) {
                return m;
            }
        }
        return null;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        return Void.class;
    }
}
