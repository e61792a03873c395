package com.luck.picture.lib.tools;

import android.content.Context;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): where crops are written. */
public class PictureFileUtils {
    public static String getDiskCacheDir(Context context) {
        return context.getCacheDir().getPath();
    }
}
