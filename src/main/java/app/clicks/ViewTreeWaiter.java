package app.clicks;

import android.view.ViewTreeObserver;

import com.welritix.cn.ui.grallery.CommunityResultActivity;

/**
 * Source that completes when the recycler view has laid out its first item.
 */
public final class ViewTreeWaiter implements o00Ou25do00Oud89u25d.oOoOu15eoOoOue53u15e {
    public final CommunityResultActivity activity;

    public ViewTreeWaiter(CommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void oOooOęoOooOၑę(oOOou267oOOouda9u267.oOooOu119oOooOu1051u119_2.oOooOu119oOooOu1051u119_3 emitter) {
        FirstItemLayoutListener listener = new FirstItemLayoutListener(this, emitter);
        ViewTreeObserver viewTreeObserver = activity.binding.recyclerView.getViewTreeObserver();
        // The canceller is set before the listener is added, so cancellation is always able to
        // detach it.
        emitter.setCancellable(new LayoutListenerCanceller(viewTreeObserver, listener));
        viewTreeObserver.addOnGlobalLayoutListener(listener);
    }
}
