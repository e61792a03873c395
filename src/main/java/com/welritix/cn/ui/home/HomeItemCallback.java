package com.welritix.cn.ui.home;

/**
 * Connects an UploadCallback to the upload listener through the HomeMarker type.
 */
public final class HomeItemCallback implements HomeFragment.HomeMarker {
    public final UploadCallback host;

    public HomeItemCallback(UploadCallback uploadHelper) {
        super();
        this.host = uploadHelper;
    }
}
