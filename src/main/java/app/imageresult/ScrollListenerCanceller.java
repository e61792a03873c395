/*
 * Detaches an ItemChangeHelper from the RecyclerView held by a RecyclerSnapBinding, so the snap
 * stream stops listening once its subscription is cancelled.
 */
package app.imageresult;

import io.reactivex.rxjava3.functions.Cancellable;

import com.welritix.cn.ui.home.image.ItemChangeHelper;

public final class ScrollListenerCanceller implements Cancellable {
    public final RecyclerSnapBinding binding;
    public final ItemChangeHelper helper;

    public ScrollListenerCanceller(RecyclerSnapBinding binding, ItemChangeHelper helper) {
        this.binding = binding;
        this.helper = helper;
    }

    @Override
    public final void cancel() {
        binding.recyclerView.removeOnScrollListener(helper);
    }
}
