/*
 * Jumps the fragment's recyclerView to its first item when run, with no smooth-scroll animation.
 */
package ui.home.adapter;

import com.welritix.cn.ui.home.FreeFragment;

public final class ScrollToTopRunnable implements Runnable {
	public final FreeFragment fragment;

	public ScrollToTopRunnable(FreeFragment fragment) { this.fragment = fragment; }

	@Override
	public void run() {
		fragment.binding.recyclerView.scrollToPosition(0);
	}
}
