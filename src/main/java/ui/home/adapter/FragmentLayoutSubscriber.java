/*
 * Builds a Completable that finishes once the fragment's recyclerView has laid out a measurable
 * item. Subscribing registers a LayoutReadyListener on the view tree, and disposing removes it
 * through LayoutListenerCancellable.
 */
package ui.home.adapter;

import android.view.ViewTreeObserver;

import com.welritix.cn.ui.home.FreeFragment;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public final class FragmentLayoutSubscriber implements CompletableOnSubscribe {
	public final FreeFragment fragment;

	public FragmentLayoutSubscriber(FreeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void subscribe(CompletableEmitter callback) {
		final LayoutReadyListener layoutListener = new LayoutReadyListener(this, callback);
		ViewTreeObserver vto = fragment.binding.recyclerView.getViewTreeObserver();

		// Removal uses the same ViewTreeObserver instance that the listener is registered on.
		callback.setCancellable(new LayoutListenerCancellable(vto, layoutListener));
		vto.addOnGlobalLayoutListener(layoutListener);
	}
}
