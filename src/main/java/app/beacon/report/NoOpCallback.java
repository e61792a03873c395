package app.beacon.report;

import com.tencentcloudapi.cls.android.producer.Callback;

/**
 * 一个空回调
 */
public final class NoOpCallback implements Callback {
}
