/*
 * Source for the Completable that TemplateListObserver waits on before scrolling. Each
 * subscription attaches a new FirstItemLayoutListener to the result list's view tree.
 */
package app.clicks;

import android.view.ViewTreeObserver;

import com.welritix.cn.ui.grallery.CommunityResultActivity;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public final class ViewTreeWaiter implements CompletableOnSubscribe {
    public final CommunityResultActivity activity;

    public ViewTreeWaiter(CommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        FirstItemLayoutListener listener = new FirstItemLayoutListener(this, emitter);
        ViewTreeObserver viewTreeObserver = activity.binding.recyclerView.getViewTreeObserver();
        // The cancellable is set before the listener is added, so disposal at any point removes
        // the listener.
        emitter.setCancellable(new LayoutListenerCanceller(viewTreeObserver, listener));
        viewTreeObserver.addOnGlobalLayoutListener(listener);
    }
}
