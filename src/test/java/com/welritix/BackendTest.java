package com.welritix;

import static com.welritix.Ui.waitFor;

import app.net.ApiCallback;
import app.util.CommonUtils;

import backend.BackendServer;

import com.welritix.cn.data.req.SubmitReq;
import com.welritix.cn.datasource.tablet.Project;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;

/** A screen test: the backend stand-in runs on loopback and static state starts clean. */
public abstract class BackendTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        // Cleared before each test, or the last test's channel values and file roots would reach
        // this one.
        Ui.clearStatics();
    }

    @After
    public void stopBackend() {
        // Stopped after each test so the next test's server can start again.
        backend.stop();
    }

    /** Submits a task of the logged-in user through the app's API as the Draw tab does; gives its id. */
    public static String submit(String prompt) {
        SubmitReq req = new SubmitReq();
        req.setModelType(1);
        req.setUserPrompt(prompt);
        req.setSizeId(1);
        // Wrapped in an ArrayList so the request holds a modifiable list, not the unmodifiable one
        // List.of gives.
        req.setStyleList(new ArrayList<>(List.of(2)));
        AtomicReference<String> id = new AtomicReference<>();
        CommonUtils.createApiService().submitTask(req).observeForever(new BaseObserver<>(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                // The submit reply's data is the new task's id as a string.
                id.set((String) response.getData());
            }
        }));
        // LiveData calls the observer on the main thread, which only runs while waitFor idles the
        // main looper.
        waitFor("the submit", () -> id.get() != null);
        return id.get();
    }

    /** Waits until the server has made the tasks' pictures by itself. */
    protected void waitDone(String... ids) {
        for (String id : ids) {
            // Matches the status text the server sets on a finished task; an id the server doesn't
            // know throws a NullPointerException here.
            waitFor("the finished task", () -> "制作完成".equals(backend.tasks.get(id).get("taskStatusStr")));
        }
    }

    /** The local row of the task, read off the main thread as Room asks. */
    protected static Project row(String taskId) throws Exception {
        AtomicReference<Project> row = new AtomicReference<>();
        // Room refuses DAO calls on the main thread, so a plain thread does the read and join
        // waits for it.
        Thread t = new Thread(() -> row.set(MainApplication.boostedAppDao.dao.getProjectByTaskId(taskId)));
        t.start();
        t.join();
        return row.get();
    }

    /** Saves a pending row of the task, as NewUserStyleActivity does after its create call. */
    protected static void saveRow(String taskId) throws Exception {
        Project project = new Project();
        project.taskId = taskId;
        project.ctime = "绘画制作中～";
        Thread t = new Thread(() -> MainApplication.boostedAppDao.dao.insertProjects(project));
        t.start();
        t.join();
    }
}
