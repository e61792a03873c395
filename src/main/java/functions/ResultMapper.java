package functions;

import android.view.View;

import com.welritix.cn.ui.NewUserStyleActivity;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the value a repository gives to the page index a carousel scrolls to. FreeFragment's own
 * consumer then scrolls its carousel; for NewUserStyleActivity, whose stream ends in an empty
 * consumer, this step does that work on the main thread once the carousel has laid out: it moves
 * the carousel to the index, lets the snap helper settle on it, and shows the content that
 * onCreate hid.
 */
public final class ResultMapper implements Function<Object, Integer> {
    public final NewUserStyleActivity activity;

    public ResultMapper() {
        // Without an activity the mapper only passes the value through.
        this(null);
    }

    public ResultMapper(NewUserStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public Integer apply(Object value) {
        // The value must be an Integer, or this cast throws ClassCastException.
        int position = (Integer) value;
        if (activity != null) {
            activity.binding.recyclerView.scrollToPosition(position);
            // A one-pixel scroll starts scrolling, so the snap helper settles on the page.
            activity.binding.recyclerView.smoothScrollBy(1, 0);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
            // Both views come back together with the content.
            activity.binding.placeholderView.setVisibility(View.VISIBLE);
        }
        return position;
    }
}
