package ui.home.adapter;

import android.view.ViewTreeObserver;

import com.welritix.cn.ui.home.FreeFragment;

import emission.CompletionSource.LayoutCompleteCallback;

public final class FragmentLayoutSubscriber implements stream.LayoutSubscriber {
	public final FreeFragment fragment;

	public FragmentLayoutSubscriber(FreeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void subscribe(LayoutCompleteCallback callback) {
		final LayoutReadyListener layoutListener = new LayoutReadyListener(this, callback);
		ViewTreeObserver vto = fragment.binding.recyclerView.getViewTreeObserver();

		// The cancellable is set before the listener is added, so cancel is already in place when
		// the first layout pass calls back.
		callback.setCancellable(new LayoutListenerCancellable(vto, layoutListener));
		vto.addOnGlobalLayoutListener(layoutListener);
	}
}
