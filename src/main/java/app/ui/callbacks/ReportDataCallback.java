/*
 * Handles the report request's reply: only a non-null response with non-null data sets reportData
 * to true in PrefsStore, while errors and empty replies leave it unchanged.
 */
package app.ui.callbacks;

import com.welritix.cn.net.livedata.ApiResponse;

import app.net.ApiCallback;
import app.task.PrefsStore;

public final class ReportDataCallback extends ApiCallback {
    @Override
    public void onSuccess(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (response != null && response.getData() != null) {
            PrefsStore.putBoolean("reportData", true);
            response.getCode();
            response.getMsg();
        }
    }

    @Override
    public void onError(String message) {
    }
}
