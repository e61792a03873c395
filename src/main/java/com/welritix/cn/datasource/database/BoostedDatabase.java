package com.welritix.cn.datasource.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.converter.DateTimeConverter;
import app.project.dao.ProjectDao;

import com.welritix.cn.datasource.tablet.Project;

/**
 * The app's Room database. Room builds the hand-written BoostedDatabase_Impl by reflection.
 */
@Database(entities = {Project.class}, version = 2, exportSchema = false)
@TypeConverters({DateTimeConverter.class})
public abstract class BoostedDatabase extends RoomDatabase {
    // Version 2 here must match RoomOpenHelper.Delegate(2) in BoostedDatabase_Impl. exportSchema
    // is off, so no schema file is written.
    public abstract ProjectDao getProjectDao();
}
