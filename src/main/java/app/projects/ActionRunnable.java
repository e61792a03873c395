/*
 * Runs one of three deferred actions, chosen by kind, on a target and payload whose types depend
 * on that kind. Kind 0 copies a server template record onto the stored project with the same task
 * id and marks it completed. Kind 1 opens the image result screen for a free item. Any other kind
 * starts a generation from a user image URL.
 */
package app.projects;

import android.content.Intent;

import app.task.ActivityLauncher;

import com.welritix.cn.data.FileInfo;
import com.welritix.cn.datasource.tablet.Project;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.ui.home.HomeItemCallback;
import com.welritix.cn.ui.home.image.ImageResultListActivity;

import java.io.Serializable;

import ui.home.adapter.FreeResponseObserver;

public final class ActionRunnable implements Runnable {

	/**
	 * 0 and 1 select the first two actions; every other value falls to the default case.
	 */
	public final int kind;
	public final Object target, payload;

	public ActionRunnable(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				// target and payload must match the kind; a mismatched pair fails at these casts
				// with a ClassCastException.
				ProjectSaver saver = (ProjectSaver) this.target;
				FileInfo.TemplateListBean bean = (FileInfo.TemplateListBean) this.payload;
				// The project for this record id must already exist, since its fields are set
				// directly on the returned object.
				Project project = saver.dao.getProjectByTaskId(bean.getRecordId());
				project.prompt = bean.getUserPrompt();
				project.ctime = bean.getCreateTime();
				project.nickname = bean.getNickname();
				project.portrait = bean.getAvatar();
				project.styleName = bean.getStyleName();
				// Result URLs are stored as one JSON string, written with the saver's shared Gson
				// and type.
				project.taskResultList = saver.gson.toJson(bean.getResultUrls(), saver.type);
				project.width = bean.getWidth();
				project.height = bean.getHeight();
				project.setCompleted(1);
				saver.dao.updateProjects(project);
				break;
			}
			case 1: {
				FreeResponseObserver observer = (FreeResponseObserver) this.target;
				ApiResponse response = (ApiResponse) this.payload;
				observer.fragment.loadingDialog.dismiss();
				Intent intent = new Intent(observer.fragment.getActivity(), ImageResultListActivity.class);
				((FileInfo.TemplateListBean) response.getData()).setIsFree(1);
				intent.putExtra("info", (Serializable) response.getData());
				observer.fragment.startActivity(intent);
				ActivityLauncher.applyStackAnimation(observer.fragment.getActivity());
				break;
			}
			default: {
				HomeItemCallback callback = (HomeItemCallback) this.target;
				String key = (String) this.payload;
				// The URL is set on the fragment before submitGeneration, which runs with that
				// value in place.
				HomeFragment fragment = callback.host.fragment;
				fragment.userImageUrl = key;
				fragment.submitGeneration();
				break;
			}
		}
	}
}
