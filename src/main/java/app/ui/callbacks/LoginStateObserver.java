/*
 * Observer that asks MainActivity to refresh its user views whenever the observed value changes;
 * the new value itself is ignored.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.welritix.cn.MainActivity;

public final class LoginStateObserver implements Observer {
    public final MainActivity activity;

    public LoginStateObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        activity.refreshUserViews();
    }
}
