/*
 * Shared statement that deletes every Project row; Room compiles the SQL from createQuery and
 * hands it out through acquire and release.
 */
package app.project.dao;

import androidx.room.SharedSQLiteStatement;

import com.welritix.cn.datasource.database.BoostedDatabase;

public final class ProjectDeleteAllQuery extends SharedSQLiteStatement
{
    public ProjectDeleteAllQuery (final BoostedDatabase database)
    {
        super(database);
    }

    @Override
    public String createQuery()
    {
        return "DELETE FROM Project";
    }
}
