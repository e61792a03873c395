package com.tencentcloudapi.cls.android.producer;

/** Stand-in for the Tencent CLS send result. */
public class Result {
    /**
     * Always false here.
     */
    public boolean isSuccessful() {
        return false;
    }
}
