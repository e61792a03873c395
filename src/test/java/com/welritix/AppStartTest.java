package com.welritix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.projects.ProjectSaver;
import app.task.PrefsStore;

import com.welritix.cn.datasource.database.BoostedDatabase;
import com.welritix.cn.datasource.tablet.Project;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application process as the manifest starts it: database, DAO wrapper and preferences. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Room refuses the main thread, as the app's own callers know: run DAO work elsewhere. */
    static <T> T off(Callable<T> work) throws Exception {
        // get() blocks the test until the work ends and rethrows any failure of the work, wrapped
        // in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void applicationComesUpFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertSame(app, MainApplication.instance);
        // The wrapper must hold the very DAO of the application's database, not one of a second
        // instance, or rows would split between them.
        assertSame(((MainApplication) app).boostedDatabase.getProjectDao(), MainApplication.boostedAppDao.dao);
    }

    @Test
    public void projectSavedThroughTheDaoWrapperIsReadAfterReopening() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Project project = new Project();
        project.taskId = "task-1";
        project.prompt = "a red boat";
        project.progressInfo = "50%";
        off(() -> MainApplication.boostedAppDao.dao.insertProjects(project));
        // Closing first makes the read below come from the file on disk through a new database,
        // not from the open instance.
        app.boostedDatabase.close();

        // The row is only found if this name is the file the application's database wrote to.
        BoostedDatabase reopened = Room.databaseBuilder(app, BoostedDatabase.class, "_boosted-app.db")
                .addMigrations(MainApplication.MIGRATION_1_2).build();
        Project read = off(() -> new ProjectSaver(reopened.getProjectDao()).dao.getProjectByTaskId("task-1"));
        assertEquals("a red boat", read.prompt);
        assertEquals("50%", read.progressInfo);
        // The saved project leaves completed at its default, so it counts as uncompleted; the
        // test's new app folders hold no other row.
        assertEquals(1, off(() -> reopened.getProjectDao().getUncompletedProjects().size()).intValue());
        reopened.close();
    }

    @Test
    public void versionOneDatabaseIsMigratedWithProgressInfo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old.db"), null);
        // The version 1 schema: the same columns without progressInfo, so the migration has to add
        // that column for the read to work.
        old.execSQL("CREATE TABLE `Project` (`completed` INTEGER NOT NULL, `ctime` TEXT, `taskId` TEXT, `prompt` TEXT, `codes` TEXT, `nickname` TEXT, `portrait` TEXT, `styleName` TEXT, `resultList` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `lastUpdated` INTEGER, `dateCreated` INTEGER)");
        old.execSQL("INSERT INTO Project (completed, taskId, prompt, width, height) VALUES (0, 'old-1', 'kept', 512, 768)");
        // Version 1 makes Room run MIGRATION_1_2 when it opens the file, on the first DAO call
        // below.
        old.setVersion(1);
        old.close();

        BoostedDatabase db = Room.databaseBuilder(app, BoostedDatabase.class, "old.db")
                .addMigrations(MainApplication.MIGRATION_1_2).build();
        Project read = off(() -> db.getProjectDao().getProjectByTaskId("old-1"));
        assertEquals("kept", read.prompt);
        assertEquals(768, read.height);
        // A migrated row keeps its values and gets null in the new column.
        assertNull(read.progressInfo);
        db.close();
    }

    @Test
    public void valueStoredThroughPrefsStoreIsReadBack() {
        PrefsStore.putBoolean("privacy_msg", true);
        assertTrue(PrefsStore.getBoolean("privacy_msg", false));
        // PrefsStore writes to the "cameraPreferences" file in private mode (0).
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("cameraPreferences", 0).getBoolean("privacy_msg", false));
    }
}
