package app.ui.callbacks;

import app.db.BoostedAppDao;
import app.db.ClearDaoTask;
import app.net.ApiCallback;
import app.util.TaskExecutor;

import com.welritix.MainApplication;
import com.welritix.cn.MainActivity;
import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.UserDataSp;

/**
 * Logout callback: wipes stored data and session flags, then redraws the user views.
 */
public final class LogoutResponseHandler extends ApiCallback {
    public final MainActivity activity;

    public LogoutResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object res) {
        // Clear the stored app data through the task executor, then reset the session
        final BoostedAppDao dao = MainApplication.boostedAppDao;
        // The DAO clear runs on the executor, so it may still be running when the views refresh
        // below.
        TaskExecutor.execute(new ClearDaoTask(dao));
        AccountSp.clear();
        UserDataSp.clear();
        // Login state is set false after both stores are cleared, so it stays false whatever
        // clear() removes.
        AccountSp.setLoginState(false);
        activity.refreshUserViews();
    }
}
