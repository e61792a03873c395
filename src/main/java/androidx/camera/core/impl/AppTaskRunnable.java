/*
 * Runs one of four app jobs, chosen by kind, against a target whose type depends on that kind.
 * Kind 2 ignores the target and checks each uncompleted project with the server in turn, saving
 * finished results and removing failed rows through ProjectResultTask. Kind 3 sends one live
 * task-result query for the activity's current style. Kind 4 closes the home loading dialog and
 * posts EVENT_TO_WORK. Every other kind, 0 and 1 included, replays the cached event log through
 * the beacon reporter and then deletes the log file.
 */
package androidx.camera.core.impl;

import android.content.Context;

import com.welritix.MainApplication;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.datasource.tablet.Project;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.NewUserStyleActivity;
import com.welritix.cn.ui.home.HomeFragment;

import app.beacon.report.BeaconReporter;
import app.callbacks.TemplateListCallback;
import app.projects.ActionRunnable;
import app.projects.ProjectSaver;
import app.util.CommonUtils;
import notice.ErrorNoticeRunnable;
import retrofit2.Call;
import support.CacheFileNames;
import app.task.EventBus;
import app.task.ThreadUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Cast in run to NewUserStyleActivity, HomeFragment or BeaconReporter according to kind; kind
     * 2 never reads it.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                List list = MainApplication.boostedAppDao.dao.getUncompletedProjects();
                int index = 0;
                // Projects are handled in list order; a request that throws leaves its project
                // pending for the next sync.
                while (index < list.size()) {
                    Project project = (Project) list.get(index);
                    // One request per project; the loop is left after it, whether it throws or not.
                    while (true) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("taskId", project.taskId);
                        map.put("style", project.codes);
                        Call<ApiResponse<FileInfo.TemplateListBean>> call = CommonUtils.createApiService()
                                .queryTaskResult(map);
                        try {
                            // execute() is synchronous and blocks for the whole network round
                            // trip, so this case has to run off the main thread; any network or
                            // parsing exception lands in the catch below.
                            ApiResponse<FileInfo.TemplateListBean> response = call.execute().body();
                            // Code 0 means success; without data the task is still waiting. A null
                            // body or any other code takes the failure path.
                            if (response != null && response.getCode() == 0) {
                                FileInfo.TemplateListBean data = response.getData();
                                // With code 0 but no data, the throw here jumps to the catch, so
                                // the project is neither saved nor deleted and no event is posted.
                                if (data == null) {
                                    response.getDataExtend();
                                    throw null;
                                }
                                ProjectSaver repository = MainApplication.boostedAppDao;
                                // The save goes to ThreadUtil.runAsync, and create_success is
                                // posted with the same data without waiting for the save.
                                ThreadUtil.runAsync(new ActionRunnable(repository, data, 0));
                                EventBus.Holder.INSTANCE.with("create_success").postValue(data);
                            } else {
                                // Only code 1000007 adds the main-thread notice before the shared
                                // failure steps.
                                if (response != null && response.getCode() == 1000007) {
                                    ThreadUtil.runOnMain(new ErrorNoticeRunnable());
                                }
                                ProjectSaver repository = MainApplication.boostedAppDao;
                                String taskId = project.taskId;
                                // ProjectResultTask kind 2 deletes this task id's row through the
                                // DAO, so the project cannot come back from
                                // getUncompletedProjects.
                                ThreadUtil.runAsync(new ProjectResultTask(repository,
                                        taskId, 2));
                                EventBus.Holder.INSTANCE.with("create_failed")
                                        .postValue("AI\u7ed8\u753b\u5236\u4f5c\u5931\u8d25");
                            }
                            index++;
                            break;
                        } catch (Exception e) {
                            index++;
                            break;
                        }
                    }
                }
                return;
            }
            case 3: {
                NewUserStyleActivity activity = (NewUserStyleActivity) this.target;
                // loadCount goes up once for every query sent from here.
                activity.loadCount++;
                String taskId = activity.taskId;
                HashMap<String, String> map = new HashMap<>();
                map.put("taskId", taskId);
                // currentPosition must be a valid index into styles.
                map.put("style", activity.styles.get(activity.currentPosition).getCodes());
                CommonUtils.createApiService().queryTaskResultLive(map)
                        .observe(activity, new BaseObserver<>(new TemplateListCallback(activity)));
                return;
            }
            case 4:
                ((HomeFragment) this.target).loadingDialog.dismiss();
                EventBus.Holder.INSTANCE.with("EVENT_TO_WORK").postValue("EVENT_TO_WORK");
                return;
            default: {
                BeaconReporter reporter = (BeaconReporter) this.target;
                ArrayList codes = new ArrayList<>();
                ArrayList params = new ArrayList<>();
                Context context = reporter.context;
                if (context != null) {
                    // The log lives in the external cache directory; a missing file throws
                    // FileNotFoundException, which is caught below, and nothing is reported.
                    File file = new File(context.getExternalCacheDir() + File.separator
                            + CacheFileNames.eventLogPath);
                    BufferedReader reader = null;
                    try {
                        FileInputStream stream = new FileInputStream(file);
                        reader = new BufferedReader(new InputStreamReader(stream));
                        // An "Event code: " line starts a new event; the "key: value" lines after it are its parameters.
                        Map map = new HashMap<>();
                        // An empty code means no event has started yet, so key lines before the
                        // first Event code line stay in map and end up attached to the first
                        // event.
                        String code = "";
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            if (line.startsWith("Event code: ")) {
                                if (!code.isEmpty()) {
                                    codes.add(code);
                                    params.add(map);
                                    map = new HashMap<>();
                                }
                                // The prefix is 12 characters, so "Event code: open" yields
                                // "open"; an empty remainder leaves code empty, and the next event
                                // then inherits this one's parameters.
                                code = line.substring(12);
                                continue;
                            }
                            if (line.contains(": ")) {
                                // The limit of 2 splits only at the first ": ", so "a: b: c"
                                // stores key "a" with value "b: c"; a repeated key keeps its last
                                // value.
                                String[] parts = line.split(": ", 2);
                                map.put(parts[0], parts[1]);
                            }
                        }
                        // Flushes the final event, since no later Event code line is left to do
                        // it.
                        if (!code.isEmpty()) {
                            codes.add(code);
                            params.add(map);
                        }
                    } catch (IOException e) {
                    } finally {
                        // Runs after success and after a read error alike; after an error, events
                        // already flushed are still reported, but the one being read is dropped.
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e) {
                            }
                        }
                        // The log is deleted even when reading failed, so a later run never sees
                        // these entries again.
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
                // codes and params are filled in pairs, so index i of each describes one event;
                // reporting starts only once the file is closed and deleted.
                for (int i = 0; i < codes.size(); i++) {
                    reporter.reportEvent((String) codes.get(i), (Map) params.get(i));
                }
                return;
            }
        }
    }

    public AppTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
