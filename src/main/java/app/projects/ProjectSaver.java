/*
 * Holds the project DAO with one shared Gson and an ArrayList<FileInfo> type token, which
 * ActionRunnable uses to store result URLs as JSON when updating a project.
 */
package app.projects;

import app.callback.Callback;
import app.project.dao.ProjectDao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.datasource.tablet.Project;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ProjectSaver extends Callback<Project> {

	public final ProjectDao dao;
	public final Gson gson = new Gson();
	public final Type type = new TypeToken<ArrayList<FileInfo>>() {
	}.getType();

	public ProjectSaver(ProjectDao dao) {
		this.dao = dao;
	}


}
