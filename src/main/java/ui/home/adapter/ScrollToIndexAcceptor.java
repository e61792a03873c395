/*
 * Takes a style index. It registers a new SnapToItemScrollListener on the style list, records it
 * in scrollListeners, then jumps to that position.
 */
package ui.home.adapter;

import com.welritix.cn.ui.home.FreeFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ScrollToIndexAcceptor implements Consumer {

    public final FreeFragment fragment;

    public ScrollToIndexAcceptor(FreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        // The emitted value must be an Integer; any other type throws ClassCastException.
        int index = (Integer) o;
        SnapToItemScrollListener listener = new SnapToItemScrollListener(fragment);
        fragment.scrollListeners.add(listener);
        fragment.binding.styleList.addOnScrollListener(listener);
        fragment.binding.styleList.scrollToPosition(index);
        // Scroll by one pixel so the listener is notified
        fragment.binding.styleList.smoothScrollBy(1, 0);
    }
}
