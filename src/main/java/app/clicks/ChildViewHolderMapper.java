/*
 * An RxJava Function that maps a child View of the CommunityResultActivity's recyclerView to that
 * view's RecyclerView view holder.
 */
package app.clicks;

import android.view.View;

import com.welritix.cn.ui.grallery.CommunityResultActivity;

import io.reactivex.rxjava3.functions.Function;

public final class ChildViewHolderMapper implements Function {
    public final CommunityResultActivity activity;

    public ChildViewHolderMapper(CommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object view) {
        // The input must be a direct child of this recyclerView, or getChildViewHolder throws.
        return activity.binding.recyclerView.getChildViewHolder((View) view);
    }
}
