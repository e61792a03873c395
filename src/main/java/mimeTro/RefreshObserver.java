/*
 * Reloads the history fragment with loadData(false) whenever a string event arrives.
 */
package mimeTro;

import androidx.lifecycle.Observer;

import com.welritix.cn.ui.history.HistoryFragment;

public final class RefreshObserver implements Observer<String> {
    public final HistoryFragment fragment;

    public RefreshObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String event) {
        // The event value is ignored; any emission triggers the same full reload.
        fragment.loadData(false);
    }
}
