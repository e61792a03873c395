package com.tencentcloudapi.cls.android.producer;

/** Stand-in for the Tencent CLS producer callback: nothing is ever sent, so it is never called. */
public interface Callback {
    void onCompletion(Result result);
}
