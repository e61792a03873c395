/*
 * Small steps around saved projects and API responses, each picking its step by kind and casting
 * its two fields to match. AppTaskRunnable queues kind 2 when a project's task fails. Kind 3 only
 * re-posts work to the main thread, while the last path both shows and marks the response data.
 */
package androidx.camera.core.impl;

import android.content.Intent;

import com.welritix.cn.data.FileInfo;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.home.image.ImageResultListActivity;

import java.io.Serializable;

import app.projects.ActionRunnable;
import app.projects.ProjectSaver;

import ui.home.adapter.FreeCountCallback;

import ui.home.adapter.FreeResponseObserver;

import app.task.ActivityLauncher;

import app.task.ThreadUtil;

/**
 * Dispatches on kind. 2 deletes a project row by task id, 3 hands an API response to the main
 * thread, and any other value opens the result list.
 */
public final class ProjectResultTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProjectResultTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            String taskId = (String) this.second;
            ProjectSaver projectSaver = (ProjectSaver) this.first;
            projectSaver.dao.deleteByTaskId(taskId);
        } else {
            // No work is done here; ActionRunnable kind 1 handles the observer and response once
            // the main thread runs it.
            if (this.kind == 3) {
                FreeResponseObserver freeResponseObserver = (FreeResponseObserver) this.first;
                ApiResponse apiResponse = (ApiResponse) this.second;
                ThreadUtil.runOnMain(new ActionRunnable(freeResponseObserver, apiResponse, 1));
                return;
            }
            FreeCountCallback freeCountCallback = (FreeCountCallback) this.first;
            ApiResponse apiResponse = (ApiResponse) this.second;
            freeCountCallback.fragment.loadingDialog.dismiss();
            // The fragment must still be attached, because getActivity() supplies the intent's
            // context here and is used again after the launch.
            Intent intent = new Intent(freeCountCallback.fragment.getActivity(), ImageResultListActivity.class);
            ((FileInfo.TemplateListBean) apiResponse.getData()).setIsFree(1);
            intent.putExtra("info", (Serializable) apiResponse.getData());
            freeCountCallback.fragment.startActivity(intent);
            // Runs only after startActivity has been called, with the same activity as context.
            ActivityLauncher.afterStart(freeCountCallback.fragment.getActivity());
        }
    }
}
