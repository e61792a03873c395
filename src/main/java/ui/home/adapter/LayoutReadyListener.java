/*
 * Runs on every global layout of the recyclerView and completes the emitter once the first visible
 * item has a nonzero width. It reaches the view through the FragmentLayoutSubscriber that created
 * it. Completing the emitter disposes it, which runs the cancellable that removes this listener.
 */
package ui.home.adapter;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.CompletableEmitter;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final FragmentLayoutSubscriber subscriber;
	public final CompletableEmitter callback;

	public LayoutReadyListener(FragmentLayoutSubscriber subscriber, CompletableEmitter callback) {
		this.subscriber = subscriber;
		this.callback = callback;
	}

	@Override
	public void onGlobalLayout() {
		RecyclerView.LayoutManager lm = subscriber.fragment.binding.recyclerView.getLayoutManager();
		LinearLayoutManager llm = lm instanceof LinearLayoutManager ? (LinearLayoutManager) lm : null;
		// Without a LinearLayoutManager the position falls back to 0, but completion below still
		// requires llm, so the emitter never completes in that case.
		int position = llm != null ? llm.findFirstVisibleItemPosition() : 0;

		// findFirstVisibleItemPosition returns -1 when no item is shown, and Math.max clamps that
		// to 0.
		final RecyclerView.ViewHolder holder = subscriber.fragment.binding.recyclerView.findViewHolderForAdapterPosition(
				Math.max(0, position)
		);
		int cardW = holder != null ? holder.itemView.getWidth() : 0;

		// Completes once the first visible item has been measured
		if (llm != null && cardW > 0) {
			callback.onComplete();
		}
	}
}
