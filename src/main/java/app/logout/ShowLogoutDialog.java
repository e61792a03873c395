/*
 * Creates the logout dialog on the shared application instance the first time it runs, then shows
 * it unless it is already on screen.
 */
package app.logout;

import com.welritix.MainApplication;
import com.welritix.cn.loading.LoginOutDialog;

/**
 * 显示退出对话框
 *
 */
public final class ShowLogoutDialog implements Runnable {

    @Override
    public void run() {
        MainApplication app = MainApplication.instance;

        if (app.loginOutDialog == null) {
            app.loginOutDialog = new LoginOutDialog(app);
        }

        if (!app.loginOutDialog.isShowing()) {
            app.loginOutDialog.showPopupWindow();
        }
    }
}
