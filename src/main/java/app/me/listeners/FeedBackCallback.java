/*
 * After feedback is submitted successfully, it shows a confirmation toast and closes
 * FeedBackActivity. A failure is ignored, so the screen stays open with no message.
 */
package app.me.listeners;

import com.welritix.cn.ui.me.FeedBackActivity;

import app.net.ApiCallback;

public final class FeedBackCallback extends ApiCallback {

    public final FeedBackActivity activity;

    public FeedBackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.showToast("反馈成功");
        this.activity.finish();
    }

    @Override
    public final void onFailure(final String message) {
    }
}
