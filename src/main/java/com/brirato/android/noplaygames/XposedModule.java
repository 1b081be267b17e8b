package com.brirato.android.noplaygames;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

/**
 * <p>
 * This class implements the whole logic of the module.
 * </p>
 */
public class XposedModule implements IXposedHookLoadPackage {
    /**
     * <p>
     * Hooks Google Play Services when its package is loaded.
     * </p>
     *
     * @param lpparam LoadPackageParam object
     * @throws Throwable anything could happen
     */
    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable {
        // Xposed calls this for every loaded package; only Play Services gets hooked.
        if (!"com.google.android.gms".equals(lpparam.packageName)) {
            return;
        }

        // For log purposes.
        Object activityThread = XposedHelpers.callStaticMethod(XposedHelpers.findClass("android.app.ActivityThread", null), "currentActivityThread");
        // The package manager here comes from the process-wide system context.
        Context systemContext = (Context) XposedHelpers.callMethod(activityThread, "getSystemContext");

        // Fetch version code.
        int version = 0;

        try {
            PackageInfo packageInfo = systemContext.getPackageManager().getPackageInfo(lpparam.packageName, 0);

            version = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            XposedBridge.log("NPGP: Could not find " + lpparam.packageName + " version");

            // If the version cannot be read, no hook is installed at all.
            return;
        }

        XposedBridge.log("NGPG: Hooking " + lpparam.packageName + " v." + version);

        // Finds a dialog for installing Google Play Games
        Class<?> clsDialog = XposedHelpers.findClass("com.google.android.gms.games.a", lpparam.classLoader);

        // Setting a result before a constructor runs skips its body for every constructor of the
        // class, so instances are created with fields left at default values.
        XposedBridge.hookAllConstructors(clsDialog, new XC_MethodHook() {
            @Override
            protected void beforeHookedMethod(MethodHookParam param) throws Throwable {
                // If the dialog is called, don't let it show up by preventing any other code to run.
                param.setResult(null);

                XposedBridge.log("NGPG: Prevented a Google Play Games install dialog!");
            }
        });
    }
}
