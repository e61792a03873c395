/*
 * Handles the result of a record delete request. On success it reloads the fragment's history with
 * loadHistory(false); errors are dropped without a reload.
 */
package galneLix;

import app.net.ApiCallback;

import com.welritix.cn.ui.files.FilesFragment;

public final class DeleteResultCallback extends ApiCallback {
    public final FilesFragment fragment;

    public DeleteResultCallback(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onSuccess(Object data) {
        fragment.loadHistory(false);
    }
}
