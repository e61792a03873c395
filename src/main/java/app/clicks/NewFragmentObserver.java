/*
 * Observer that reloads NewFragment's data with loadData(false) each time a String event arrives,
 * ignoring the event's content.
 */
package app.clicks;

import androidx.lifecycle.Observer;

import com.welritix.cn.ui.grallery.NewFragment;

public final class NewFragmentObserver implements Observer<String> {
    public final NewFragment fragment;

    public NewFragmentObserver(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String event) {
        fragment.loadData(false);
    }
}
