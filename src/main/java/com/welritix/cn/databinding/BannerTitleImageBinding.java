/*
 * Implements ViewBinding through a lone getRoot override, with no view fields or inflate factory.
 */
package com.welritix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerTitleImageBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
