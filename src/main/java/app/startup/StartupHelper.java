package app.startup;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.welritix.MainApplication;

public final class StartupHelper {//启动辅助类

    /**
     * Set by no code shown here, so it stays null unless assigned elsewhere.
     */
    public static volatile StartupHelper instance;
    {
        // Runs on every construction and needs MainApplication.instance set beforehand, or this
        // throws a NullPointerException.
        Context context = MainApplication.instance.getApplicationContext();
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        Resources resources2 = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics2 = resources2.getDisplayMetrics();
        int width = displayMetrics2.widthPixels;
        // Size derived from the shorter screen side; the result is not used
        Math.round(Math.round(Math.min(height, width) * 0.3F) * 16 / 9.0F);
        // Both density reads are kept in locals that nothing reads.
        float density = context.getResources().getDisplayMetrics().density;
        float density2 = context.getResources().getDisplayMetrics().density;
    }
}
