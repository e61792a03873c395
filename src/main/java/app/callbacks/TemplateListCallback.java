/*
 * Handles one polling response for the template produced by NewUserStyleActivity's task. When data
 * is present, it opens ImageChooseListActivity with the record id, saves the template off the main
 * thread and finishes the activity. When data is still null, it reposts the activity's polling
 * callback after three seconds until loadCount passes 60, then stops and dismisses the dialog
 * without a message. Errors reset the counter, dismiss the loading dialog and show the message.
 * This class reads loadCount but never increments it.
 */
package app.callbacks;

import android.content.Intent;

import app.net.ApiCallback;
import app.projects.ActionRunnable;
import app.task.ActivityLauncher;
import app.task.ThreadUtil;

import com.welritix.MainApplication;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.NewUserStyleActivity;
import com.welritix.cn.ui.home.image.ImageChooseListActivity;

import java.io.Serializable;

public final class TemplateListCallback extends ApiCallback {
    public final NewUserStyleActivity activity;

        public TemplateListCallback(NewUserStyleActivity activity) {
            super();
            this.activity = activity;
        }

        /**
         * 成功调用
         */
        @Override
        public final void onSuccess(Object data) {

            ApiResponse<FileInfo.TemplateListBean> response = (ApiResponse<FileInfo.TemplateListBean>) data;
            // A null response does nothing: no retry is posted and the loading dialog stays open.
            if (response != null) {
                FileInfo.TemplateListBean template = response.getData();
                if (template != null) {
                    activity.loadCount = 0;
                    final String recordId = template.getRecordId();
                    Intent intent = new Intent(activity, ImageChooseListActivity.class);
                    intent.putExtra("taskId", recordId);
                    // The info extra is set explicitly to null, so the receiver sees the key with
                    // no value.
                    intent.putExtra("info", (Serializable) null);
                    activity.startActivity(intent);
                    // The switch is animated after the new activity starts; finish below keeps the user from
                    // land back on this screen.
                    ActivityLauncher.applyStackAnimation(activity);
                    // Mode 0 of ActionRunnable runs on a background thread with the shared DAO,
                    // after the next screen is already started.
                    ThreadUtil.runAsync(new ActionRunnable(MainApplication.boostedAppDao, template, 0));

                    activity.finish();
                    activity.loadingDialog.dismiss();
                } else {
                    // Values 0 through 60 keep polling; the reset to 0 lets a later attempt start
                    // counting again.
                    if (activity.loadCount <= 60) {
                        activity.mainHandler.postDelayed(activity.callback, 3000);
                    } else {
                        activity.loadCount = 0;
                        activity.loadingDialog.dismiss();
                    }
                }
            }
        }

        /**
         * 错误调用
         */
        @Override
        public final void onError(String error) {
            // Every failure ends polling, because the callback is not reposted here.
            activity.loadCount = 0;
            activity.loadingDialog.dismiss();
            activity.showError(error);
            activity.loadingDialog.dismiss();
        }
    }
