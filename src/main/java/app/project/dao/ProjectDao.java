/*
 * Declares the Room queries for the Project table: inserting and updating rows, deleting one
 * task's rows or every row, reading rows by taskId or those whose completed is 0, and rewriting
 * completed for one task or for every pending row. observeProjectByTaskId returns LiveData that
 * Room refreshes when the table changes.
 */
package app.project.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.datasource.ProjectModel;

import com.welritix.cn.datasource.tablet.Project;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract interface ProjectDao
{
	@Query ("UPDATE Project SET completed = 2 WHERE (taskId = :taskId )")
	public abstract void resetByTaskId (final String taskId);
	
	@Query ("DELETE FROM Project")
	public abstract void deleteAll ();

	@Query ("DELETE FROM Project WHERE taskId = :taskId")
	public abstract void deleteByTaskId (final String taskId);
	
	@Query ("SELECT * FROM Project WHERE completed = 0")
	public abstract ArrayList<ProjectModel> getUncompletedProjects ();
	
	@Query ("SELECT * FROM Project WHERE taskId = :taskId")
	public abstract ProjectModel getProjectByTaskId (String taskId);
	
	@Update
	public abstract void updateProjects (final Project... projects);
	
	@Query ("UPDATE Project SET completed = -1,ctime = '制作失败请重试' WHERE (taskId = :taskId )")
	public abstract void markFailedByTaskId (final String taskId);

	/**
	 * Applies the same change as markFailedByTaskId to every row still at completed = 0, which are
	 * exactly the rows getUncompletedProjects returns.
	 */
	@Query ("UPDATE Project SET completed = -1, ctime = '制作失败请重试' WHERE completed = 0")
	public abstract void failPendingProjects ();

	@Insert
	public abstract List<Long> insertProjects (Project... projects);

	@Query ("SELECT * FROM Project WHERE taskId = :taskId")
	public abstract LiveData<ProjectModel> observeProjectByTaskId (final String taskId);
}
