package listener;

import android.content.Intent;
import android.view.View;

import com.welritix.MainApplication;
import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.ui.me.LoginActivity;

/**
 * Button of the forced-logout popup: closes it, clears the stored account and opens the login
 * screen.
 */
public final class LogoutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The shared popup is dismissed first.
        MainApplication.instance.loginOutDialog.dismiss();
        // Both stores are cleared before the login screen opens, so it starts with no account.
        AccountSp.clear();
        UserDataSp.clear();
        v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
    }
}
