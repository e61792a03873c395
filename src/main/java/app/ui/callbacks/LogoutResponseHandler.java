/*
 * Handles a logout API response by queuing deletion of saved project data, wiping stored account
 * and user preferences, then marking the user logged out and refreshing the main screen's user
 * views.
 */
package app.ui.callbacks;

import app.net.ApiCallback;
import app.projects.DeleteAllTask;
import app.projects.ProjectSaver;
import app.task.ThreadUtil;

import com.welritix.MainApplication;
import com.welritix.cn.MainActivity;
import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.UserDataSp;

public final class LogoutResponseHandler extends ApiCallback {
    public final MainActivity activity;

    public LogoutResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object res) {
        // Clear the stored app data through the task executor, then reset the session
        final ProjectSaver dao = MainApplication.boostedAppDao;
        ThreadUtil.runAsync(new DeleteAllTask(dao));
        AccountSp.clear();
        UserDataSp.clear();
        // This is set after both clears, so the final login flag is false whatever clear() leaves
        // behind.
        AccountSp.setLoginState(false);
        // Views are refreshed last so that they read the already-cleared state.
        activity.refreshUserViews();
    }
}
