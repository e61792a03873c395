/*
 * Completes a waiting Completable once the result list shows a laid-out item. ViewTreeWaiter
 * registers it, and it re-checks the first visible holder on every global layout pass until
 * LayoutListenerCanceller removes it.
 */
package app.clicks;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.CompletableEmitter;

public final class FirstItemLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CompletableEmitter emitter;
    public final ViewTreeWaiter owner;

    @Override
    public void onGlobalLayout() {
        RecyclerView.LayoutManager layoutManager = owner.activity.binding.recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        int pos = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
            pos = linearLayoutManager.findFirstVisibleItemPosition();
        }
        // Before any item is shown, findFirstVisibleItemPosition gives -1, which is clamped to 0.
        // A missing holder then yields width 0, so this pass only waits for the next one.
        RecyclerView.ViewHolder holder = owner.activity.binding.recyclerView.findViewHolderForAdapterPosition(Math.max(0, pos));
        int width = holder != null ? (holder.itemView.getWidth()) : 0;
        if (linearLayoutManager != null && width > 0) {
            emitter.onComplete();
        }
    }

    public FirstItemLayoutListener(ViewTreeWaiter owner,
            CompletableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }
}
