package com.welritix.cn.datasource.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.project.dao.ProjectDao;
import app.project.dao.ProjectDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * What Room's annotation processor would generate for BoostedDatabase, written by hand like
 * ProjectDaoImpl: the version 2 schema of the Project table.
 */
public final class BoostedDatabase_Impl extends BoostedDatabase {
    /**
     * Written into room_master_table on create and compared by RoomOpenHelper on every open.
     * Changing it makes existing database files fail that identity check.
     */
    private static final String IDENTITY_HASH = "boosted-project-v2";

    /**
     * volatile, for the double-checked lazy creation in getProjectDao.
     */
    private volatile ProjectDao projectDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The delegate version must equal the @Database version, or Room treats the file as
        // needing a migration.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Columns must stay in step with the Project entity. width, height and completed
                // are NOT NULL, and id autoincrements.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Project` (`completed` INTEGER NOT NULL, `ctime` TEXT, `taskId` TEXT, `prompt` TEXT, `codes` TEXT, `nickname` TEXT, `portrait` TEXT, `styleName` TEXT, `resultList` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `progress_info` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `lastUpdated` INTEGER, `dateCreated` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is Room's fixed key for the master row, and the hash stored here is what
                // later opens compare.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only Project is dropped. room_master_table survives and createAllTables rewrites
                // its row.
                db.execSQL("DROP TABLE IF EXISTS `Project`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Sets up the invalidation tracker on this connection. Without it, observers of
                // Project would not hear of changes.
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Only the presence of progress_info is checked; any other column difference
                // passes. An invalid result makes the open fail.
                TableInfo existing = TableInfo.read(db, "Project");
                boolean valid = existing.columns.containsKey("progress_info");
                return new RoomOpenHelper.ValidationResult(valid,
                        valid ? null : "Project lacks progress_info: " + existing);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, and Project is the only tracked table.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "Project");
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows only. The table and the master row stay.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Project`");
    }

    @Override
    public ProjectDao getProjectDao() {
        // The unlocked read is cheap once the DAO is set. The locked re-check keeps two threads
        // from each building a DAO.
        if (projectDao == null) {
            synchronized (this) {
                if (projectDao == null) {
                    projectDao = new ProjectDaoImpl(this);
                }
            }
        }
        return projectDao;
    }
}
