// Stand-in for the Xposed framework API.
package de.robv.android.xposed;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public final class XposedBridge {
    static final Map<Class<?>, XC_MethodHook> constructorHooks = new HashMap<>();

    public static void log(String text) {
        Log.i("Xposed", text);
    }

    /**
     * Only records the callback, unlike Xposed, which really hooks each constructor.
     */
    public static void hookAllConstructors(Class<?> hookClass, XC_MethodHook callback) {
        constructorHooks.put(hookClass, callback);
    }
}
