/*
 * Jumps the result screen's RecyclerView to position 0 without animation; it is posted with a
 * delay once the list is filled.
 */
package app.imageresult;

import com.welritix.cn.ui.home.image.ImageResultListActivity;

public final class ScrollToTopRunnable implements Runnable {
    public final ImageResultListActivity activity;

    public ScrollToTopRunnable(ImageResultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.recyclerView.scrollToPosition(0);
    }
}
