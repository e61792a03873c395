package com.luck.picture.lib.tools;

import android.content.Context;

/** Stand-in for PictureSelector 2.x's ScreenUtils: the screen width in pixels. */
public final class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
