package androidx.camera.core;

import androidx.lifecycle.MutableLiveData;

import app.projects.ProjectSaver;

import com.welritix.cn.datasource.tablet.Project;

/**
 * Dispatches on kind. 1 inserts the project through the saver's DAO and posts the new row ids to
 * the LiveData; it blocks, so run it off the main thread.
 */
public final class ProjectInsertTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ProjectInsertTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Any kind other than 1 does nothing. postValue may be called from this worker thread, and
        // observers get the ids later on the main thread.
        if (this.kind == 1) {
            ((MutableLiveData) this.third).postValue(((ProjectSaver) this.first).dao.insertProjects((Project) this.second));
        }
    }
}
