/*
 * Receives the holder of each item that snaps into place, records its position on the activity and
 * then rewrites the page indicator.
 */
package app.clicks;

import androidx.recyclerview.widget.RecyclerView;

import com.welritix.cn.R;
import com.welritix.cn.ui.grallery.CommunityResultActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class PageIndexConsumer implements Consumer<RecyclerView.ViewHolder> {
    public final CommunityResultActivity activity;

    public PageIndexConsumer(CommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RecyclerView.ViewHolder holder) {
        activity.currentPosition = holder.getBindingAdapterPosition();
        // The indicator is 1-based: holder position 2 in a list of 5 URLs is shown as 3 of 5.
        activity.binding.pageIndicator.setText(activity.getString(
                R.string.tip_select_index_image, activity.currentPosition + 1, activity.imageUrls.size()
        ));
    }
}
