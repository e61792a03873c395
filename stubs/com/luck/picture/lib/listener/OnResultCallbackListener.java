package com.luck.picture.lib.listener;

import java.util.List;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): hears the picked media, or that picking was cancelled. */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
