package com.luck.picture.lib.config;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): path-kind checks. */
public final class PictureMimeType {
    public static boolean isHasHttp(String path) {
        return path != null && (path.startsWith("http") || path.startsWith("https"));
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
