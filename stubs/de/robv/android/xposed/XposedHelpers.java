// Stand-in for the Xposed framework API.
package de.robv.android.xposed;

public final class XposedHelpers {
    public static Class<?> findClass(String className, ClassLoader classLoader) throws ClassNotFoundException {
        return Class.forName(className, false, classLoader == null ? XposedHelpers.class.getClassLoader() : classLoader);
    }

    /**
     * Only public no-argument methods resolve here, while Xposed's version also matches non-public
     * ones and arguments.
     */
    public static Object callStaticMethod(Class<?> clazz, String methodName) throws ReflectiveOperationException {
        return clazz.getMethod(methodName).invoke(null);
    }

    public static Object callMethod(Object obj, String methodName) throws ReflectiveOperationException {
        return obj.getClass().getMethod(methodName).invoke(obj);
    }
}
