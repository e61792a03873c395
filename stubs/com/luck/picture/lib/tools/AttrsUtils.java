package com.luck.picture.lib.tools;

import android.content.Context;
import android.content.res.TypedArray;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): reads a theme attribute. */
public class AttrsUtils {
    public static int getTypeValueColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static boolean getTypeValueBoolean(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }
}
