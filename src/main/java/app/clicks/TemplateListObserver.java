/*
 * Handles the template detail response for the community result screen. On success it stores the
 * template and builds a horizontal list sized from the template's aspect ratio. It then wires two
 * Rx chains: one waits for the first item layout, then scrolls to the first value of the view
 * model's api stream; the other turns snap events into page indicator updates. Both subscriptions
 * go to ON_DESTROY lifecycle observers, and the text views are filled from the template.
 */
package app.clicks;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AppUtils;
import app.imageresult.PairSecondMapper;
import app.imageresult.RecyclerSnapBinding;
import app.net.ApiCallback;
import com.welritix.MainApplication;
import com.welritix.cn.R;
import com.welritix.cn.arch.GenericObserver;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.grallery.ResultListAdapter;
import com.welritix.cn.view.gallery.OffsetItemDecoration;
import com.welritix.cn.view.gallery.ScalePageTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TemplateListObserver extends ApiCallback<ApiResponse<FileInfo.TemplateListBean>> {
    public final CommunityResultActivity activity;

    public TemplateListObserver(CommunityResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Messages from the call are ignored here.
     */
    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onSuccess(ApiResponse<FileInfo.TemplateListBean> response) {
        if (response != null && response.getData() != null) {
            activity.template = response.getData();
            // URLs are appended to the activity's existing list, which later becomes the adapter's
            // item list.
            activity.imageUrls.addAll(activity.template.getResultUrls());

            int width = activity.template.getWidth();
            int height = activity.template.getHeight();
            // A zero width falls back to 960:1568 for both sides; a nonzero width keeps the
            // template's own height.
            if (width == 0) {
                width = 960;
                height = 1568;
            }
            int imgWidth = AppUtils.getScreenWidth(activity);
            // Multiplying before dividing keeps integer precision: with the fallback size on a
            // 1080-pixel screen, 1080 * 1568 / 960 gives 1764.
            int imgHeight = AppUtils.getScreenWidth(activity) * height / width;
            String ratioStr = width + ":" + height;
            ResultListAdapter adapter = new ResultListAdapter(activity, imgWidth, imgHeight, ratioStr);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            // Passing true removes and recycles the views held by any previous adapter.
            activity.binding.recyclerView.swapAdapter(adapter, true);
            activity.binding.recyclerView.setLayoutManager(linearLayoutManager);

            ScalePageTransformer transformer = new ScalePageTransformer(0);
            activity.scrollCallbacks.add(transformer);
            activity.binding.recyclerView.addOnScrollListener(transformer);
            // The same snap helper is used by SnapScrollListener and passed to RecyclerSnapBinding
            // below.
            activity.snapHelper.attachToRecyclerView(activity.binding.recyclerView);
            activity.binding.recyclerView.addItemDecoration(new OffsetItemDecoration());

            // Scroll to the target position once the list has been laid out and the request has delivered it
            ViewTreeWaiter source = new ViewTreeWaiter(activity);
            Completable layoutEvents = Completable.create(source);
            // Runs on the IO scheduler from the SDK helper, and firstElement keeps only the first
            // emission, so this chain scrolls at most once.
            Observable request = activity.viewModel.api
                    .subscribeOn(MainApplication.instance.sdkHelper.createIoScheduler())
                    .firstElement().toObservable();
            Observable subscribedRequest =
                    request.observeOn(AndroidSchedulers.mainThread());
            PairSecondMapper positionMapper = new PairSecondMapper();
            Observable targetData = subscribedRequest.map(positionMapper);
            // andThen subscribes to targetData only after the layout Completable completes, so the
            // api stream is not subscribed until an item has width.
            Disposable scrollDisposable = layoutEvents.andThen(targetData).subscribe(new ScrollToPositionConsumer(activity));

            // Update the page indicator whenever an item snaps into place
            Flowable snapEvents = Flowable.create(
                    new RecyclerSnapBinding(activity.binding.recyclerView, activity.snapHelper), BackpressureStrategy.LATEST);
            ChildViewHolderMapper holderMapper = new ChildViewHolderMapper(activity);
            Disposable pageIndexDisposable = snapEvents.map(holderMapper).subscribe(new PageIndexConsumer(activity));
            // The position scroll and the page index updates are both tied to ON_DESTROY through
            // the activity lifecycle.
            GenericObserver scrollObserver = new GenericObserver(scrollDisposable, Lifecycle.Event.ON_DESTROY);
            GenericObserver pageIndexObserver = new GenericObserver(pageIndexDisposable, Lifecycle.Event.ON_DESTROY);
            activity.getLifecycle().addObserver(scrollObserver);
            activity.getLifecycle().addObserver(pageIndexObserver);

            // Posted on the main looper with a 100 ms delay, after the listeners above are
            // registered.
            new Handler(Looper.getMainLooper()).postDelayed(new ScrollToTopTask(activity), 100);

            // The adapter gets its items only after the layout setup, and notifyDataSetChanged
            // then leads to the layout pass that FirstItemLayoutListener waits for.
            adapter.items = activity.imageUrls;
            adapter.notifyDataSetChanged();

            activity.binding.nicknameView.setText(new StringBuilder("@").append(activity.template.getNickname()).toString());
            // Only the first style name is shown; an empty list leaves just the label.
            if (activity.template.styleNameList.size() > 0) {
                activity.binding.styleView.setText(new StringBuilder("风格：").append(activity.template.styleNameList.get(0)).toString());
            } else {
                activity.binding.styleView.setText("风格：");
            }
            activity.binding.promptView.setText(activity.template.getUserPrompt());

            // Starts the indicator at 1 of N before any snap event arrives.
            activity.binding.pageIndicator.setText(activity.getString(R.string.tip_select_index_image, 1, activity.imageUrls.size()));
        }
    }

    /**
     * Hides the shared loading indicator.
     */
    @Override
    public void release() {
        AppUtils.hideLoading();
    }
}
