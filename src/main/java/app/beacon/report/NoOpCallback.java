/*
 * Implements the log producer's completion callback by ignoring every result it receives.
 */
package app.beacon.report;

import com.tencentcloudapi.cls.android.producer.Callback;
import com.tencentcloudapi.cls.android.producer.Result;

/**
 * 一个空回调
 */
public final class NoOpCallback implements Callback {
    @Override
    public void onCompletion(Result result) {
    }
}
