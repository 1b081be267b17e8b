// Stand-in for the Xposed framework API.
package de.robv.android.xposed;

public abstract class XC_MethodHook {
    protected void beforeHookedMethod(MethodHookParam param) throws Throwable {
    }

    public static class MethodHookParam {
        boolean returnEarly;

        /**
         * The result is dropped here, unlike Xposed, which stores it.
         */
        public void setResult(Object result) {
            returnEarly = true;
        }
    }
}
