/*
 * Builds the image result screen from the template load response. When data arrives it stores the
 * template, appends its result URLs to the activity's image list, sizes the preview container to
 * the template's aspect ratio and shows the current image. It then wires a horizontal snapping
 * RecyclerView with a scale transformer and posts a scroll to the first item 100 ms later.
 * hideLoading closes the loading indicator, while showMessage does nothing.
 */
package app.imageresult;

import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.ApiCallback;
import app.ui.ScreenUtils;

import com.bumptech.glide.Glide;
import com.welritix.cn.R;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.home.image.ImageResultListActivity;
import com.welritix.cn.ui.home.image.ImageResultListAdapter;
import com.welritix.cn.view.gallery.ScalePageTransformer;

public final class ImageResultLoadObserver extends ApiCallback {
    public final ImageResultListActivity activity;

    public ImageResultLoadObserver(ImageResultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showMessage(String msg) {
    }

    @Override
    public final void hideLoading() {
        ScreenUtils.dismissLoading();
    }

    @Override
    public final void onChanged(Object o) {
        ApiResponse response = (ApiResponse) o;
        // A null response or missing data leaves the screen untouched.
        if (response != null && response.getData() != null) {
            activity.template = (FileInfo.TemplateListBean) response.getData();
            activity.imagePaths.addAll(activity.template.getResultUrls());
            int width = activity.template.getWidth();
            int height = activity.template.getHeight();
            // A width of 0 falls back to a square 1:1 ratio, which also keeps the height
            // calculation below from dividing by zero.
            if (width == 0) {
                width = 1;
                height = 1;
            }
            String aspectRatio = width + ":" + height;
            int screenWidth = ScreenUtils.getScreenWidth(activity);
            // Height follows the screen width at the template ratio with integer division; e.g.
            // 512x768 on a 1080-wide screen gives 1080*768/512 = 1620.
            int containerHeight = ScreenUtils.getScreenWidth(activity) * height / width;
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(screenWidth, containerHeight);
            activity.binding.relativeLayout.setLayoutParams(layoutParams);
            Glide.with(activity)
                    .load(activity.imagePaths.get(activity.currentIndex))
                    .into(activity.binding.firstImageView);

            ImageResultListAdapter adapter = new ImageResultListAdapter(activity, screenWidth, containerHeight, aspectRatio);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            activity.binding.recyclerView.swapAdapter(adapter, true);
            activity.binding.recyclerView.setLayoutManager(layoutManager);
            ScalePageTransformer scalePageTransformer = new ScalePageTransformer(0);
            // The transformer is both recorded in scrollListeners and attached to the list; the
            // empty listener below is only recorded.
            activity.scrollListeners.add(scalePageTransformer);
            activity.binding.recyclerView.addOnScrollListener(scalePageTransformer);
            EmptyScrollListener emptyScrollListener = new EmptyScrollListener();
            activity.scrollListeners.add(emptyScrollListener);
            activity.snapHelper.attachToRecyclerView(activity.binding.recyclerView);
            activity.getLifecycle().addObserver(activity.resumeObserver);
            activity.getLifecycle().addObserver(activity.destroyObserver);
            // Items are set after the adapter is swapped in, so notifyDataSetChanged is what first
            // fills the list.
            adapter.items = activity.imagePaths;
            adapter.notifyDataSetChanged();

            // 延迟100ms执行滚动
            new Handler(Looper.getMainLooper()).postDelayed(new ScrollToTopRunnable(activity), 100);
            activity.binding.secondTextView.setText(activity.template.getUserPrompt());
            activity.binding.firstTextView.setText(activity.getString(R.string.tip_select_index_image, 1, activity.imagePaths.size()));
        }
    }
}
