/*
 * Implements ProjectDao over the one RoomDatabase given to the constructor, which every method and
 * helper statement shares. Write methods follow one sequence: assert no suspending transaction is
 * open, acquire a reusable adapter or compiled statement, bind taskId to the single placeholder,
 * run it between beginTransaction and endTransaction, and release the statement in finally. Read
 * methods take a pooled RoomSQLiteQuery, run it through DBUtil.query and copy each cursor row into
 * a ProjectModel column by column. observeProjectByTaskId wraps that same read in a Callable that
 * Room's InvalidationTracker reruns whenever the Project table changes.
 */
package app.project.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DateTimeConverter;
import app.datasource.ProjectModel;

import com.welritix.cn.datasource.database.BoostedDatabase;
import com.welritix.cn.datasource.tablet.Project;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ProjectDaoImpl implements ProjectDao 
{
	/**
	 * Database that every method runs on; each adapter and shared statement below is built on it,
	 * so they all use the same connection and transactions.
	 */
	public final RoomDatabase __db;
	
	/**
	 * Used only by insertProjects; turns each Project into one INSERT.
	 */
	public final ProjectInsertionAdapter __insertionAdapterOfProject;

    /**
     * Used only by updateProjects; matches each Project to its row by primary key.
     */
    public final ProjectUpdateAdapter __updateAdapterOfProject;
    
    /**
     * Each of these shared statements is acquired, bound, executed and released by exactly one DAO
     * method, so a compiled statement is reused across calls instead of being rebuilt each time.
     */
    public final ProjectMarkFailedByTaskIdQuery __preparedStmtOfMarkFailedByTaskId;
    
    public final ProjectMarkIncompleteFailedQuery __preparedStmtOfFailPendingProjects;

    /**
     * Held under this name and run by resetByTaskId; the SQL executed is whatever this statement
     * class defines.
     */
    public final ProjectMarkCompletedByTaskIdQuery __preparedStmtOfResetByTaskId;

    public final ProjectDeleteAllQuery __preparedStmtOfDeleteAll;

    public final ProjectDeleteByTaskIdQuery __preparedStmtOfDeleteByTaskId;

    /**
     * Builds every adapter and shared statement once, so later calls reuse them rather than
     * constructing new ones per call.
     */
    public ProjectDaoImpl(BoostedDatabase __db)
    {
        this.__db = __db;
        this.__insertionAdapterOfProject = new ProjectInsertionAdapter (__db);
        // Some statements are created but never kept.
        new ProjectDeletionAdapter (__db);
        this.__updateAdapterOfProject = new ProjectUpdateAdapter (__db);
        this.__preparedStmtOfDeleteByTaskId = new ProjectDeleteByTaskIdQuery  (__db);
        this.__preparedStmtOfMarkFailedByTaskId = new ProjectMarkFailedByTaskIdQuery (__db);
        new ProjectResetByTaskIdQuery  (__db);
        this.__preparedStmtOfResetByTaskId = new ProjectMarkCompletedByTaskIdQuery (__db);
        new ProjectSetTaskIdQuery (__db);
        this.__preparedStmtOfFailPendingProjects = new ProjectMarkIncompleteFailedQuery (__db);
        this.__preparedStmtOfDeleteAll = new ProjectDeleteAllQuery (__db);
    }
    
    /**
     * Inserts all given projects in one transaction, so if any insert throws, endTransaction rolls
     * back the rows already written in this call. The returned list holds one row id per project,
     * in argument order.
     */
    @Override
    public List<Long> insertProjects (Project... projects)
    {
    	// Room's guard that throws when this blocking call is made from inside a suspending
    	// transaction block.
    	this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try
        {
            List<Long> _result = this.__insertionAdapterOfProject.insertAndReturnIdsList(projects);
            // Only a transaction marked successful commits at endTransaction; when the insert
            // throws, this line is skipped and the finally block rolls back.
            this.__db.setTransactionSuccessful();
            return _result;
        }
        finally
        {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates, in one transaction, the row matched by each project's primary key; a project with
     * no matching row changes nothing, and the count of changed rows the adapter returns is
     * dropped.
     */
    @Override
	public void updateProjects (final Project... projects)
	{
		this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try
        {
            this.__updateAdapterOfProject.handleMultiple(projects);
            this.__db.setTransactionSuccessful();
        }
        finally
        {
            this.__db.endTransaction();
        }
	}

	/**
	 * Deletes every row whose taskId equals the argument, not only the first, inside a
	 * transaction.
	 */
	@Override
	public void deleteByTaskId (final String taskId)
	{
		this.__db.assertNotSuspendingTransaction();
		// Acquire hands back the shared compiled statement, or a separate one if another caller
		// currently holds it; the matching release in finally makes it reusable.
		final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByTaskId.acquire();
		// A null taskId is bound as SQL NULL; under the declared condition taskId = :taskId, NULL
		// compares as unknown, so no row is deleted.
		if (taskId == null)
		{
			_stmt.bindNull(1);
		}
		else
		{
			_stmt.bindString(1, taskId);
		}
		this.__db.beginTransaction();
		try
		{
			_stmt.executeUpdateDelete();
			this.__db.setTransactionSuccessful();
		}
		finally
		{
			this.__db.endTransaction();
			// Release comes after endTransaction in finally, so the statement is returned even
			// when execution throws.
			this.__preparedStmtOfDeleteByTaskId.release(_stmt);
		}
	}

	/**
	 * Marks the rows for one taskId as failed, with the same acquire, bind, transaction and
	 * release steps as deleteByTaskId.
	 */
	@Override
	public void markFailedByTaskId (final String taskId)
	{
		this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkFailedByTaskId.acquire();
        // Placeholders are numbered from 1; this statement has only one.
        int _argIndex = 1;
        if (taskId == null)
	    {
	    	_stmt.bindNull(_argIndex);
	    }
        else
	    {
	    	_stmt.bindString(_argIndex, taskId);
	    }
        this.__db.beginTransaction();
        try
	    {
	    	_stmt.executeUpdateDelete();
	        this.__db.setTransactionSuccessful();
	    }
        finally
	    {
	        this.__db.endTransaction();
	        this.__preparedStmtOfMarkFailedByTaskId.release(_stmt);
	    }
	}

	/**
	 * Runs the statement held as __preparedStmtOfResetByTaskId for one taskId; a null taskId is
	 * bound as SQL NULL, as in the other single-task methods.
	 */
	@Override
	public void resetByTaskId(final String taskId)
	{
	    this.__db.assertNotSuspendingTransaction();
	    final SupportSQLiteStatement _stmt = this.__preparedStmtOfResetByTaskId.acquire();
	    int _argIndex = 1;
	    if (taskId == null)
	    {
	    	_stmt.bindNull(_argIndex);
	    }
	    else
	    {
	    	_stmt.bindString(_argIndex, taskId);
	    }
	    this.__db.beginTransaction();
	    try
	    {
	    	_stmt.executeUpdateDelete();
	        this.__db.setTransactionSuccessful();
	    }
	    finally
	    {
	        this.__db.endTransaction();
	        this.__preparedStmtOfResetByTaskId.release(_stmt);
	    }
	}

	/**
	 * Takes no argument, so nothing is bound; one execution rewrites every matching row inside a
	 * single transaction.
	 */
	@Override
	public void failPendingProjects ()
	{
		this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfFailPendingProjects.acquire();
        this.__db.beginTransaction();
        try
        {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally
        {
            this.__db.endTransaction();
            this.__preparedStmtOfFailPendingProjects.release(_stmt);
        }
	}

	 /**
	  * Removes every Project row in one statement and one transaction; on an empty table it simply
	  * changes nothing.
	  */
	 @Override
    public void deleteAll ()
     {
         this.__db.assertNotSuspendingTransaction();
         final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
         this.__db.beginTransaction();
         try
         {
             _stmt.executeUpdateDelete();
             this.__db.setTransactionSuccessful();
         }
         finally
         {
             this.__db.endTransaction();
             this.__preparedStmtOfDeleteAll.release(_stmt);
         }
     }

	/**
	 * Returns the row whose taskId matches, or null when none does; if several rows share a
	 * taskId, the query has no ORDER BY, so which one is first is left to SQLite.
	 */
	@Override
	public ProjectModel getProjectByTaskId(String taskId)
	{
	    // Takes a query object from Room's shared pool sized for 1 bound argument; release in
	    // finally returns it to the pool.
	    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Project WHERE taskId = ?", 1);
	    int _argIndex = 1;
	    if (taskId == null)
	    {
	    	_statement.bindNull(_argIndex);
	    }
	    else
	    {
	    	_statement.bindString(_argIndex, taskId);
	    }
	    this.__db.assertNotSuspendingTransaction();
	    // false skips copying the result into an in-memory cursor, and null means no cancellation
	    // signal.
	    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
	    ProjectModel _result = null;
	    try
	    {
	        // Column indexes are looked up by name once per query, before any row is read; a
	        // column missing from the table makes CursorUtil throw instead of reading a wrong
	        // column.
	        int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
	        int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
	        int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
	        int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
	        int _cursorIndexOfCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "codes");
	        int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
	        int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
	        int _cursorIndexOfStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "styleName");
	        // The table column resultList is copied into the model field taskResultList, so the
	        // two names differ.
	        int _cursorIndexOfTaskResultList = CursorUtil.getColumnIndexOrThrow(_cursor, "resultList");
	        int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
	        int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
	        int _cursorIndexOfProgressInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_info");
	        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
	        int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
	        int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
	        // moveToFirst is false on an empty result, which leaves _result null.
	        if (_cursor.moveToFirst())
	        {
	        	_result = new ProjectModel();
	            _result.completed = _cursor.getInt(_cursorIndexOfCompleted);
	            _result.ctime = _cursor.getString(_cursorIndexOfCtime);
	            _result.taskId = _cursor.getString(_cursorIndexOfTaskId);
	            _result.prompt = _cursor.getString(_cursorIndexOfPrompt);
	            _result.codes = _cursor.getString(_cursorIndexOfCodes);
	            _result.nickname = _cursor.getString(_cursorIndexOfNickname);
	            _result.portrait = _cursor.getString(_cursorIndexOfPortrait);
	            _result.styleName = _cursor.getString(_cursorIndexOfStyleName);
	            _result.taskResultList = _cursor.getString(_cursorIndexOfTaskResultList);
	            _result.width = _cursor.getInt(_cursorIndexOfWidth);
	            _result.height = _cursor.getInt(_cursorIndexOfHeight);
	            _result.progressInfo = _cursor.getString(_cursorIndexOfProgressInfo);
	            // id, lastUpdated and dateCreated are read as nullable: a NULL column passes null,
	            // not 0, to the setter or to DateTimeConverter.
	            _result.setId((_cursor.isNull(_cursorIndexOfId)) ? null : _cursor.getLong(_cursorIndexOfId));
	            _result.setLastUpdated(DateTimeConverter.toDateTime((_cursor.isNull(_cursorIndexOfLastUpdated)) ? null : _cursor.getLong(_cursorIndexOfLastUpdated)));
	            _result.setDateCreated(DateTimeConverter.toDateTime((_cursor.isNull(_cursorIndexOfDateCreated)) ? null : _cursor.getLong(_cursorIndexOfDateCreated)));
	        }
	        else
	        {
	            _result = null;
	        }
	    }
	    finally
	    {
	        // Closing the cursor before releasing the statement frees the query's resources on
	        // every path, including when a column lookup throws.
	        _cursor.close();
	        _statement.release();
	    }
	    return _result;
	}

	/**
	 * Returns all rows with completed = 0, as a list that is empty, never null, when none match;
	 * e.g. three rows with completed 0, -1 and 0 yield a list of two models.
	 */
	@Override
	public ArrayList<ProjectModel> getUncompletedProjects()
    {
        // The 0 says this query has no placeholders to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Project WHERE completed = 0", 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        ArrayList<ProjectModel> _result = null;
        try
        {
            int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
            int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
            int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
            int _cursorIndexOfCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "codes");
            int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
            int _cursorIndexOfStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "styleName");
            int _cursorIndexOfTaskResultList = CursorUtil.getColumnIndexOrThrow(_cursor, "resultList");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            int _cursorIndexOfProgressInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_info");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            // Sized from getCount so adding each row does not grow the list; with 2 matching rows
            // the capacity starts at 2.
            _result = new ArrayList((_cursor.getCount()));
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (_cursor.moveToNext())
            {
                final ProjectModel _item;
                _item = new ProjectModel();
                _item.completed = _cursor.getInt(_cursorIndexOfCompleted);
                _item.ctime = _cursor.getString(_cursorIndexOfCtime);
                _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
                _item.prompt = _cursor.getString(_cursorIndexOfPrompt);
                _item.codes = _cursor.getString(_cursorIndexOfCodes);
                _item.nickname = _cursor.getString(_cursorIndexOfNickname);
                _item.portrait = _cursor.getString(_cursorIndexOfPortrait);
                _item.styleName = _cursor.getString(_cursorIndexOfStyleName);
                _item.taskResultList = _cursor.getString(_cursorIndexOfTaskResultList);
                _item.width = _cursor.getInt(_cursorIndexOfWidth);
                _item.height = _cursor.getInt(_cursorIndexOfHeight);
                _item.progressInfo = _cursor.getString(_cursorIndexOfProgressInfo);
                _item.setId((_cursor.isNull(_cursorIndexOfId)) ? null : _cursor.getLong(_cursorIndexOfId));
                _item.setLastUpdated(DateTimeConverter.toDateTime((_cursor.isNull(_cursorIndexOfLastUpdated)) ? null : _cursor.getLong(_cursorIndexOfLastUpdated)));
                _item.setDateCreated(DateTimeConverter.toDateTime((_cursor.isNull(_cursorIndexOfDateCreated)) ? null : _cursor.getLong(_cursorIndexOfDateCreated)));
                _result.add(_item);
            }
        }
        finally
        {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

	/**
	 * Binds taskId once and returns LiveData whose Callable reruns the query each time the Project
	 * table is invalidated while the LiveData is active; every run reuses the same bound
	 * statement.
	 */
	@Override
	public LiveData<ProjectModel> observeProjectByTaskId(final String taskId)
	{
	    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Project WHERE taskId = ?", 1);
	    int _argIndex = 1;
	    if (taskId == null)
	    {
	        _statement.bindNull(_argIndex);
	    }
	    else
	    {
	        _statement.bindString(_argIndex, taskId);
	    }
	    // The Project table is the only one watched, so writes to other tables do not trigger a
	    // rerun; false means each run is not wrapped in a transaction.
	    return this.__db.getInvalidationTracker().createLiveData(new String[]{"Project"}, false, new Callable<ProjectModel>()
	    {
	        @Override
	        public ProjectModel call()
	        {
	        	// Each run opens and closes its own cursor, while the statement stays acquired
	        	// across runs.
	        	final Cursor cursor = DBUtil.query(ProjectDaoImpl.this.__db, _statement, false, null);
	            try
	            {
	                int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "completed");
	                int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(cursor, "ctime");
	                int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
	                int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
	                int _cursorIndexOfCodes = CursorUtil.getColumnIndexOrThrow(cursor, "codes");
	                int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
    	            int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(cursor, "portrait");
    	            int _cursorIndexOfStyleName = CursorUtil.getColumnIndexOrThrow(cursor, "styleName");
    	            int _cursorIndexOfTaskResultList = CursorUtil.getColumnIndexOrThrow(cursor, "resultList");
    	            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
    	            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
    	            int _cursorIndexOfProgressInfo = CursorUtil.getColumnIndexOrThrow(cursor, "progress_info");
    	            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    	            int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
    	            int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
	                final ProjectModel _result;
    	            // When no row has this taskId, the LiveData emits null rather than keeping the
    	            // previous value.
    	            if (cursor.moveToFirst())
    	            {
    	            	_result = new ProjectModel();
    	            	_result.completed = cursor.getInt(_cursorIndexOfCompleted);
                        _result.ctime = cursor.getString(_cursorIndexOfCtime);
                        _result.taskId = cursor.getString(_cursorIndexOfTaskId);
                        _result.prompt = cursor.getString(_cursorIndexOfPrompt);
                        _result.codes = cursor.getString(_cursorIndexOfCodes);
                        _result.nickname = cursor.getString(_cursorIndexOfNickname);
                        _result.portrait = cursor.getString(_cursorIndexOfPortrait);
                        _result.styleName = cursor.getString(_cursorIndexOfStyleName);
                        _result.taskResultList = cursor.getString(_cursorIndexOfTaskResultList);
                        _result.width = cursor.getInt(_cursorIndexOfWidth);
                        _result.height = cursor.getInt(_cursorIndexOfHeight);
                        _result.progressInfo = cursor.getString(_cursorIndexOfProgressInfo);
                        _result.setId((cursor.isNull(_cursorIndexOfId)) ? null : cursor.getLong(_cursorIndexOfId));
                        _result.setLastUpdated(DateTimeConverter.toDateTime((cursor.isNull(_cursorIndexOfLastUpdated)) ? null : cursor.getLong(_cursorIndexOfLastUpdated)));
                        _result.setDateCreated(DateTimeConverter.toDateTime((cursor.isNull(_cursorIndexOfDateCreated)) ? null : cursor.getLong(_cursorIndexOfDateCreated)));
    	            }
    	            else
    	            {
    	                _result = null;
    	            }
	                return _result;
	            }
                finally
	            {
	            	cursor.close();
	            }
            }
            // The pooled query must outlive every run of call(), so it goes back to the pool only
            // once this Callable is garbage-collected.
            @Override
			public void finalize ()
            {
            	_statement.release();
            }
        });
	}
}
