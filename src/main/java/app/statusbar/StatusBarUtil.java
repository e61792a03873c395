/*
 * Makes the status bar's icons and text dark on a window, using one of three approaches picked by
 * colorMode. Mode 0 sets a vendor window flag found by reflection, mode 1 sets a bit in a vendor
 * field of the window's layout params, and mode 3 uses the platform light-status-bar flag. Any
 * other value does nothing. Reflection failures are caught and printed, so an unsupported device
 * is simply left unchanged.
 */
package app.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtil {
    /**
     * 设置状态栏字体图标为深色
     *
     * @param activity 需要设置的 activity
     * @param colorMode 0:MIUI;1:FlyMe;3:Android 6.0
     */
    public static void setStatusBarMode(Activity activity, int colorMode) {
        switch (colorMode) {
            case 0:
                try {
                    Window window = activity.getWindow();
                    Class c = activity.getWindow().getClass();
                    // The class is loaded by name, so on builds without it this throws and the
                    // catch leaves the window untouched.
                    Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");

                    // The field is static, so the object argument is ignored.
                    int darkModeFlag = field.getInt(layoutParamsClass);
                    Method extraFlagField = c.getMethod("setExtraFlags", int.class, int.class);
                    // The same flag is passed as both value and mask, so only that bit is turned
                    // on and other extra flags are kept.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    //开启状态栏字体变深的需求
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    // OR-ing in the bit keeps any flags already in the field.
                    value |= bit;
                    meizuFlags.setInt(lp, value);
                    // The params were changed in place, and this call pushes them back to the
                    // window.
                    window.setAttributes(lp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                // The light-status-bar flag exists only from API 23, so older versions are
                // skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // This replaces the decor view's whole visibility value, so flags set earlier
                    // are dropped.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                break;
        }
    }
}
