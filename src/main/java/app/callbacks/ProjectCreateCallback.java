/*
 * Handles the server response to a project-creation request made from NewUserStyleActivity. When a
 * task id comes back, it builds a Project row from the activity's selected style, inserts it off
 * the main thread and schedules the activity's polling callback three seconds later. Otherwise it
 * resets the activity's load counter, dismisses the loading dialog and shows the server message.
 * It reads and writes the activity's fields directly, so taskId, styles, currentPosition,
 * mainHandler, callback and loadingDialog must be usable when the response arrives.
 */
package app.callbacks;

import android.text.TextUtils;

import androidx.camera.core.ProjectInsertTask;
import androidx.lifecycle.MutableLiveData;

import app.net.ApiCallback;
import app.task.ThreadUtil;

import com.welritix.MainApplication;
import com.welritix.cn.datasource.tablet.Project;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.NewUserStyleActivity;

public final class ProjectCreateCallback extends ApiCallback {
    public final NewUserStyleActivity activity;

        public ProjectCreateCallback(NewUserStyleActivity activity) {
            super();
            this.activity = activity;
        }

        /**
         * 成功调用
         */
        @Override
        public final void onSuccess(Object data) {
            ApiResponse<String> createRsp = (ApiResponse<String>) data;
            if (createRsp != null && createRsp.getData() != null) {
                // The id is stored on the activity before the emptiness check, so the polling
                // callback posted below can read it.
                activity.taskId = createRsp.getData();
                Project project = new Project();
                project.taskId = activity.taskId;
                // styles must hold an element at currentPosition, or get throws before anything is
                // saved.
                project.codes = activity.styles.get(activity.currentPosition).getCodes();
                project.prompt = activity.styles.get(activity.currentPosition).getPrompt();
                // In-progress display text stands in for the creation time, and completed 0 marks
                // the row unfinished until polling reports a result.
                project.ctime = "绘画制作中～";
                project.setCompleted(0);
                MutableLiveData liveData = new MutableLiveData<>();

                // The row is saved and polling starts only when a non-empty task id came back;
                // otherwise the server message is shown and loading stops.
                if (!TextUtils.isEmpty(activity.taskId)) {
                    ThreadUtil.runAsync(new ProjectInsertTask(MainApplication.boostedAppDao, project, liveData, 1));
                    // The first poll runs 3000 ms after the insert is queued, not after it
                    // finishes.
                    activity.mainHandler.postDelayed(activity.callback, 3000);
                } else {
                    activity.loadCount = 0;
                    activity.loadingDialog.dismiss();
                    activity.showError(createRsp.getMsg());
                }

            } else {
                // No task came back: loading stops and the server message is shown.
                onError(createRsp == null ? null : createRsp.getMsg());
            }
        }

        /**
         * 错误调用
         */
        @Override
        public final void onError(String error) {
            // Also reached from onSuccess when data is missing, so error can be null there.
            activity.loadCount = 0;
            activity.loadingDialog.dismiss();
            activity.loadingDialog.dismiss();
            activity.showError(error);
        }
    }
