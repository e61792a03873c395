package com.welritix.cn.ui.home;

/**
 * Connects a HomeUploadHelper to the upload listener through the HomeMarker type.
 */
public final class HomeItemCallback implements HomeFragment.HomeMarker {
    public final HomeUploadHelper host;

    public HomeItemCallback(HomeUploadHelper uploadHelper) {
        super();
        this.host = uploadHelper;
    }
}
