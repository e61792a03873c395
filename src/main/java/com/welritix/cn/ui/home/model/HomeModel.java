/*
 * View model for the home screen; it adds no state or behaviour and only passes the Application to
 * BaseViewModel.
 */
package com.welritix.cn.ui.home.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welritix.cn.base.mvx.BaseViewModel;

public class HomeModel extends BaseViewModel {

    public HomeModel(@NonNull Application app) {
        super(app);
    }
}
