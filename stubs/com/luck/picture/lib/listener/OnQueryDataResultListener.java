package com.luck.picture.lib.listener;

import java.util.List;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): one page of a media query is done. */
public interface OnQueryDataResultListener<T> {
    void onComplete(List<T> data, boolean isHasMore);
}
