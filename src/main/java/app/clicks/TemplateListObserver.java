package app.clicks;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.imageresult.SnapAttacher;
import app.network.ApiCallback;
import app.threading.ThreadPolicy;
import com.welritix.MainApplication;
import com.welritix.cn.arch.GenericObserver;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.grallery.ResultListAdapter;
import com.welritix.cn.view.gallery.OffsetItemDecoration;
import com.welritix.cn.view.gallery.ScalePageTransformer;

/**
 * Callback for the template list request; fills the result gallery of the given activity and wires
 * its scroll, snap and page indicator behaviour. Does nothing when the response or its data is
 * null.
 */
public final class TemplateListObserver extends ApiCallback<ApiResponse<FileInfo.TemplateListBean>> {
    public final CommunityResultActivity activity;

    public TemplateListObserver(CommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onSuccess(ApiResponse<FileInfo.TemplateListBean> response) {
        if (response != null && response.getData() != null) {
            activity.template = response.getData();
            activity.imageUrls.addAll(activity.template.getResultUrls());

            int width = activity.template.getWidth();
            int height = activity.template.getHeight();
            // A zero width falls back to 960x1568 so the height division below never divides by
            // zero; only width is checked, so a nonzero width with zero height still yields a zero
            // item height.
            if (width == 0) {
                width = 960;
                height = 1568;
            }
            int imgWidth = ThreadPolicy.getScreenWidth(activity);
            // Item height keeps the template aspect ratio at full screen width, e.g. a 1080 px
            // screen with 960x1568 gives 1080 * 1568 / 960 = 1764 px. Multiplying before dividing
            // keeps integer precision.
            int imgHeight = ThreadPolicy.getScreenWidth(activity) * height / width;
            String ratioStr = width + ":" + height;
            ResultListAdapter adapter = new ResultListAdapter(activity, imgWidth, imgHeight, ratioStr);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            // The adapter is swapped in before the layout manager is set; both must be in place
            // before the snap helper and scroll listeners below act on the list.
            activity.binding.recyclerView.swapAdapter(adapter, true);
            activity.binding.recyclerView.setLayoutManager(linearLayoutManager);

            ScalePageTransformer transformer = new ScalePageTransformer(0);
            // The transformer is kept in scrollCallbacks as well as registered as a listener, so
            // the activity holds a reference to every scroll callback it adds.
            activity.scrollCallbacks.add(transformer);
            activity.binding.recyclerView.addOnScrollListener(transformer);
            activity.snapHelper.attachToRecyclerView(activity.binding.recyclerView);
            activity.binding.recyclerView.addItemDecoration(new OffsetItemDecoration());

            // Scroll to the target position once the list has been laid out and the request has delivered it
            ViewTreeWaiter source = new ViewTreeWaiter(activity);
            // The scroll to the target position waits on two sources: the first laid-out item
            // reporting a nonzero width, and the request result. Scrolling earlier would have no
            // measured item to snap to.
            oOOou267oOOouda9u267.oOooOu119oOooOu1051u119_2 layoutEvents = new oOOou267oOOouda9u267.oOooOu119oOooOu1051u119_2(source);
            OoOo0u268OoOo0ud0cu268.O0oO0u171O0oO0u199u171_2 request = ((o00Ou25do00Oud89u25d.O000ou160O000ou357u160_2) activity.viewModel.api)
                    .O0OOoŨO0OOoચŨ(MainApplication.instance.sdkHelper.initSdks())
                    .oOOooşoOOooವş();
            o00Ou25do00Oud89u25d.O000ou160O000ou357u160_2 requestObservable = new OoOo0u268OoOo0ud0cu268.oOooou11aoOooou44eu11a<>(request);
            OoOo0u268OoOo0ud0cu268.O0OOou168O0OOoua9au168_2 subscribedRequest =
                    requestObservable.oOoOŞoOoO๓Ş(oO0oou1d7oO0oou50du1d7.oOooou11aoOooou44eu11a.oOoooĚoOoooюĚ());
            ThreadPolicy threadPolicy = new ThreadPolicy();
            OoOo0u268OoOo0ud0cu268.O0O0ou166O0O0ou8bcu166_2 targetData =
                    new OoOo0u268OoOo0ud0cu268.O0O0ou166O0O0ou8bcu166_2<>(subscribedRequest, threadPolicy);
            oo0Ou26doo0Ou3f5u26d.oOoOu15eoOoOue53u15e ofa = new oOoOu269oOoOu3a7u269.oOooOu119oOooOu1051u119_2<>(layoutEvents,
                    targetData).O000oŠO000o͗Š(new ScrollToPositionConsumer(activity));

            // Update the page indicator whenever an item snaps into place
            OoOo0u268OoOo0ud0cu268.oOoOu15eoOoOue53u15e snapEvents = o00Ou25do00Oud89u25d.O000ou160O000ou357u160_2.oOoooĚoOoooюĚ(
                    new SnapAttacher(activity.binding.recyclerView, activity.snapHelper), 5);
            OoOo0u268OoOo0ud0cu268.oOOoou15foOOooucb5u15f_2 obsDestroyEvent =
                    new OoOo0u268OoOo0ud0cu268.oOOoou15foOOooucb5u15f_2<>(snapEvents);
            ChildViewHolderMapper holderMapper = new ChildViewHolderMapper(activity);
            oo0Ou26doo0Ou3f5u26d.oOoOu15eoOoOue53u15e obs = new OoOo0u268OoOo0ud0cu268.O0O0ou166O0O0ou8bcu166_2<>(obsDestroyEvent,
                    holderMapper).O000oŠO000o͗Š(new PageIndexConsumer(activity));
            // The position scroll is started on ON_RESUME and the page index updates are tied to
            // ON_DESTROY through the activity lifecycle.
            GenericObserver ro = new GenericObserver(ofa, Lifecycle.Event.ON_RESUME);
            GenericObserver rd = new GenericObserver(obs, Lifecycle.Event.ON_DESTROY);
            activity.getLifecycle().addObserver(ro);
            activity.getLifecycle().addObserver(rd);

            new Handler(Looper.getMainLooper()).postDelayed(new DelayedScrollRunnable(activity), 100);

            // Items are assigned only after all listeners are attached, so the first layout pass
            // is seen by the layout waiter.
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

            // The indicator starts at page 1 of the total, before any snap event updates it.
            activity.binding.pageIndicator.setText(activity.getString(2131820776, 0 + 1, activity.imageUrls.size()));
        }
    }

    @Override
    public void release() {
        // Runs once the request has finished, whatever its outcome.
        ThreadPolicy.onRequestFinished();
    }
}
