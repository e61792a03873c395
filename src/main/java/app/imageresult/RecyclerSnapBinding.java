package app.imageresult;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.view.ViewCallback;

import com.welritix.cn.view.gallery.ScreenAspectPagerSnapHelper;

/**
 * Holds a RecyclerView together with the snap helper that goes with it.
 */
public final class RecyclerSnapBinding implements ViewCallback<View> {
    public final RecyclerView recyclerView;
    public final SnapHelper snapHelper;

    /**
     * The helper is kept under the general SnapHelper type.
     */
    public RecyclerSnapBinding(RecyclerView recyclerView, ScreenAspectPagerSnapHelper snapHelper) {
        this.recyclerView = recyclerView;
        this.snapHelper = snapHelper;
    }
}
