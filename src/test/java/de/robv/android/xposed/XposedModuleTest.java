/*
 * Drives XposedModule's package-load handler under Robolectric and checks, through the
 * constructor-hook map that the XposedBridge stub fills, when it hooks class a's constructors. No
 * hook may appear for an unrelated package, or for com.google.android.gms while that package is
 * not installed. Once the shadow package manager lists it, the stored callback must end the call
 * early.
 */
package de.robv.android.xposed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import com.brirato.android.noplaygames.XposedModule;
import com.google.android.gms.games.a;
import de.robv.android.xposed.callbacks.XC_LoadPackage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XposedModuleTest {
    @Test
    public void hooksDialogOnlyWhenPlayServicesIsInstalled() throws Throwable {
        XC_LoadPackage.LoadPackageParam lpparam = new XC_LoadPackage.LoadPackageParam();
        lpparam.classLoader = getClass().getClassLoader();
        lpparam.packageName = "org.robolectric.default";
        new XposedModule().handleLoadPackage(lpparam);
        lpparam.packageName = "com.google.android.gms";
        new XposedModule().handleLoadPackage(lpparam);
        // The map is static, so this check assumes no earlier test in the same run registered a
        // hook.
        assertTrue(XposedBridge.constructorHooks.isEmpty());

        PackageInfo info = new PackageInfo();
        info.packageName = lpparam.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        new XposedModule().handleLoadPackage(lpparam);
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        XposedBridge.constructorHooks.get(a.class).beforeHookedMethod(param);
        // In the stub, only setResult sets this flag.
        assertTrue(param.returnEarly);
    }
}
