/*
 * Jumps the given activity's recycler list straight to position 0, without animation, when run.
 */
package app.callbacks;

import com.welritix.cn.ui.NewUserStyleActivity;

public final class ScrollToTopRunnable implements Runnable {
    public final NewUserStyleActivity activity;

    public ScrollToTopRunnable(NewUserStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Needs the activity's binding to be initialised by the time this runs.
        activity.binding.recyclerView.scrollToPosition(0);
    }
}
