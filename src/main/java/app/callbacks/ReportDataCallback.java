/*
 * API callback that sets a persistent "reportData" flag to true once a response carrying data
 * arrives; errors are ignored.
 */
package app.callbacks;

import app.net.ApiCallback;
import app.task.PrefsStore;

import com.welritix.cn.net.livedata.ApiResponse;

public final class ReportDataCallback extends ApiCallback {
    
    @Override
    public void onSuccess(Object data) {
        ApiResponse res = (ApiResponse) data;

        // A null response or a null payload skips the write and leaves the flag as it was.
        if (res != null && res.getData() != null) {
            PrefsStore.putBoolean("reportData", true);
            res.getCode();
            res.getMsg();
        }
    }

    @Override
    public void onError(String msg) {
    }
}
