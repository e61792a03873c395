package app.imageresult;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.welritix.cn.ui.home.image.ItemChangeHelper;
import com.welritix.cn.view.gallery.ScreenAspectPagerSnapHelper;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

/**
 * Holds a RecyclerView together with the snap helper that goes with it.
 * It turns the snaps into a stream of item views.
 */
public final class RecyclerSnapBinding implements FlowableOnSubscribe<View> {
    public final RecyclerView recyclerView;
    public final SnapHelper snapHelper;

    /**
     * The helper is kept under the general SnapHelper type.
     */
    public RecyclerSnapBinding(RecyclerView recyclerView, ScreenAspectPagerSnapHelper snapHelper) {
        this.recyclerView = recyclerView;
        this.snapHelper = snapHelper;
    }

    /**
     * Emits each snapped item view until the subscription is cancelled, which detaches the
     * listener again.
     */
    @Override
    public final void subscribe(FlowableEmitter<View> emitter) {
        ItemChangeHelper helper = new ItemChangeHelper(emitter, snapHelper, false);
        emitter.setCancellable(new ScrollListenerCanceller(this, helper));
        recyclerView.addOnScrollListener(helper);
    }
}
