package androidx.camera.core;

import androidx.lifecycle.MutableLiveData;

import app.projects.ProjectSaver;

import com.welritix.cn.datasource.tablet.Project;

/**
 * Dispatches on kind. 1 inserts the project through the saver's DAO and posts the new row ids to
 * the LiveData; it blocks, so run it off the main thread.
 */
public final class Oo0oOu186Oo0oOu842u186_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public Oo0oOu186Oo0oOu842u186_2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind == 1) {
            ((MutableLiveData) this.third).postValue(((ProjectSaver) this.first).dao.insertProjects((Project) this.second));
        }
    }
}
