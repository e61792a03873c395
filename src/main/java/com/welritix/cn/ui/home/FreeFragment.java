/*
 * Builds a horizontal, snapping gallery of three hard-coded sample styles and shows the selected
 * style's name and prompt above it. onCreateView checks the layout's required views, wraps them in
 * a binding, fills the style list and sizes the adapter from the current style. It then starts two
 * Rx chains: one that runs FragmentLayoutSubscriber, takes the first item from presenter.api and
 * hands the mapped result to ScrollToIndexAcceptor, and one that maps each snapped view through
 * ChildViewHolderFunction into StyleUpdateConsumer. The helper listeners all receive this
 * fragment, so they share its public fields: binding, styles, currentIndex, snapHelper and
 * loadingDialog. onDestroyView removes the tracked scroll listeners and drops the binding.
 */
package com.welritix.cn.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.arch.GenericObserver;
import com.welritix.cn.base.BaseFragment;
import com.welritix.cn.data.NewUserBean;
import com.welritix.cn.databinding.FragmentFreeBinding;
import com.welritix.cn.loading.LoadingCreateTaskDialog;
import com.welritix.cn.ui.NewUserStyleAdapter;
import com.welritix.cn.view.gallery.OffsetItemDecoration;
import com.welritix.cn.view.gallery.ScalePageTransformer;
import com.welritix.cn.view.gallery.ScreenAspectPagerSnapHelper;
import com.welritix.cn.R;

import java.util.ArrayList;

import app.common.AppUtils;
import app.imageresult.RecyclerSnapBinding;
import app.threading.CmpSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.home.adapter.ChildViewHolderFunction;
import ui.home.adapter.ScrollToTopRunnable;
import ui.home.adapter.FragmentLayoutSubscriber;
import ui.home.adapter.GenerateClickListener;
import ui.home.adapter.StyleUpdateConsumer;
import ui.home.adapter.ScrollToIndexAcceptor;
import ui.home.adapter.CopyPromptClickListener;
import functions.ResultMapper;
import presenter.Presenter;
import repository.Repository;

//新用户免费体验
public class FreeFragment extends BaseFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView, so any helper that reads it through this
     * fragment after the view is destroyed gets null.
     */
    public FragmentFreeBinding binding;
    /**
     * Holds every scroll listener added to the RecyclerView so onDestroyView can remove them; each
     * onCreateView call adds one.
     */
    public final ArrayList<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();
    /**
     * One instance for the fragment's life; it is attached to the RecyclerView and also passed to
     * RecyclerSnapBinding, so both work from the same snap target.
     */
    public final ScreenAspectPagerSnapHelper snapHelper = new ScreenAspectPagerSnapHelper();
    /**
     * Rebuilt with three entries on each onCreateView, and the same list object is handed to the
     * adapter as its items.
     */
    public ArrayList<NewUserBean> styles;
    public static final int DEFAULT_INDEX = 0;
    /**
     * onCreateView reads this without resetting it, so a value left from an earlier view is used
     * for the first texts and sizing; it must stay below styles.size(), which is 3, or get throws
     * IndexOutOfBoundsException.
     */
    public int currentIndex = DEFAULT_INDEX;
    public final Presenter presenter = new Presenter(new Repository());
    /**
     * Created in onCreateView from the host activity, with showTitleOnly called on it before any
     * helper can use it.
     */
    public LoadingCreateTaskDialog loadingDialog;

    // 查找必需的子视图，缺失时抛出异常
    private static <T extends View> T findRequiredView(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final View onCreateView(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free, container, false);
        // headerLayout and textView2 are only checked, not kept: the layout must still contain
        // them or inflation fails.
        findRequiredView(view, R.id.headerLayout);
        TextView textView1 = findRequiredView(view, R.id.textView1);
        LinearLayout generateLayout = findRequiredView(view, R.id.generateLayout);
        RecyclerView recyclerView = findRequiredView(view, R.id.recyclerView);
        // The inflated root must be a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) view;
        TextView textView3 = findRequiredView(view, R.id.textView3);
        TextView textView4 = findRequiredView(view, R.id.textView4);
        findRequiredView(view, R.id.textView2);
        TextView textView5 = findRequiredView(view, R.id.textView5);
        binding = new FragmentFreeBinding(rootLayout, textView1, generateLayout, recyclerView, textView3,
                textView4, textView5);
        styles = new ArrayList<>();
        // Each sample gets the app name as nickname, a prompt, a style name, a code, an image
        // address and its pixel size; only the entry at currentIndex drives the initial texts and
        // sizing.
        NewUserBean newUserBean = new NewUserBean();
        newUserBean.setNickname(getString(R.string.app_name));
        newUserBean.setPrompt(" \u4e00\u6761\u8d85\u7ea7\u53ef\u7231\u7684\u767d\u9f99\uff0c\u6709\u7740\u5bf9\u79f0\u7684\u53d1\u5149\u7684\u7eff\u8272\u773c\u775b\uff0c\u5934\u4e0a\u6709\u4e00\u4e2a\u5927\u7684\u8336\u7eff\u8272\u8774\u8776\u7ed3\uff0c\u80cc\u4e0a\u6709\u4e00\u5bf9\u5c0f\u7fc5\u8180\uff0c\u8d85\u7ea7\u53ef\u7231\uff0c\u5468\u56f4\u662f\u95ea\u95ea\u53d1\u5149\u7684\u5b9d\u77f3\u548c\u5962\u4f88\u54c1\uff0c\u52a8\u6f2b\u8bbe\u8ba1\uff0c\u827a\u672f\u7ad9\uff0c\u6570\u5b572D\uff0c\u54d1\u5149\u7ed8\u753b\uff0c\u8d85\u8be6\u7ec6\uff0ccgsociety\uff0c8k\uff0c\u9ad8\u5206\u8fa8\u7387\uff0c\u4f18\u96c5\uff0cvfx\uff0c\u67d4\u5149\uff0c");
        newUserBean.setStyleName("CG渲染");
        newUserBean.setCodes("4_CG渲染");
        newUserBean.setTaskResult("https://images.example/paint/style/CG%E6%B8%B2%E6%9F%93.jpg");
        newUserBean.setWidth(512);
        newUserBean.setHeight(1024);
        styles.add(newUserBean);

        NewUserBean newUserBean1 = new NewUserBean();
        newUserBean1.setNickname(getString(R.string.app_name));
        newUserBean1.setPrompt("\u6700\u9ad8\u753b\u8d28\uff0c\u7ec6\u8282\u65e0\u7ebf\uff0c\u9ed1\u5b9d\u77f3\u8774\u8776\u7ed3\uff0c\u9ed1\u767d\u8272\u7cfb\uff0c\u7cbe\u7ec6\u7ec6\u8282\uff0c\u53ef\u7231\u7f8e\u4e3d\u5973\u5b69\uff0c20\u5c81\uff0c\u7d2b\u9ed1\u8272\u957f\u53d1\uff0c\u7d2b\u7ea2\u8272 \u773c\u77b3\u7cbe\u81f4\uff0c\u7fbd\u6bdb\uff0c\u767d\u9ed1\u8272\u6d0b\u88c5\uff0c\u7ea2\u9ed1\u84dd\u8272\u82b1\u7c07\uff0c\u7ec6\u8282\u6e05\u6670\uff0c\u65e0\u9650\u7ec6\u8282\uff0c\u6e29\u67d4\uff0c\u5584\u826f\uff0c\u4f53\u8d34\uff0c\u5fae\u7b11\uff0c\u80cc\u540e\u5149\uff0c\u8d85\u5b8c\u7f8e\uff0c\u53ef\u7231\uff0c\u6d3b\u6cfc\uff0c\u753b\u5c55\u80cc\u666f\uff0c\u8d85\u7cbe\u7ec6\u4f5c\uff0c\u795e\u660e\uff0c\u7ec6\u8282\u4e30\u5bcc\u65e0\u9650\uff0c\u4f18\u96c5\u7684\uff0c\u7edd\u7f8e\u7684");
        newUserBean1.setStyleName("吉普力");
        newUserBean1.setCodes("4_吉普力");
        newUserBean1.setTaskResult("https://images.example/paint/style/%E5%90%89%E6%99%AE%E5%8A%9B.jpg");
        newUserBean1.setWidth(512);
        newUserBean1.setHeight(512);
        styles.add(newUserBean1);

        NewUserBean newUserBean2 = new NewUserBean();
        newUserBean2.setNickname(getString(R.string.app_name));
        newUserBean2.setPrompt("{\u5927\u4f5c}\uff0c\u6700\u597d\u7684\u753b\u8d28\uff0c\u7cbe\u81f4\u7684CG\uff0c8k\u753b\u8d28\u4e00\u4e2a\u5973\u5b69\uff0c{\u6e05\u79c0\u800c\u7cbe\u81f4\u7684\u8138\u5e9e}\uff0c\u84dd\u8272\u7684\u773c\u775b\uff0c\u7070\u8910\u8272\u7684\u5934\u53d1\uff0c\u5168\u8eab\u7a7f\u7740\u6c34\u6676\u822c\u7684\u8863\u670d\uff0c\u4e00\u53cc\u6c34\u6676\u822c\u7684\u7fc5\u8180\uff0c\u4fef\u77b0\u7740\u8fd9\u5ea7\u57ce\u5e02\uff0c\u57ce\u5e02\u7684\u96ea\u82b1\u98d8\u843d\uff0c\u8986\u76d6\u7740\u4e00\u5c42\u767d\u96ea\uff0c\u68ee\u6797\uff0c\u82b1\u74e3\uff0c\u98ce\uff0c\u96ea\uff0c\u4ed9\u6c14\u98de\u626c\uff01\u7f8e\u4e3d\u7684\u5fc3\u60c5\uff01\u5e73\u8861\u7684\u5730\u5e73\u7ebf\u7ec4\u6210");
        newUserBean2.setStyleName("漫画风");
        newUserBean2.setCodes("4_漫画风");
        newUserBean2.setTaskResult("https://images.example/paint/style/%E6%BC%AB%E7%94%BB%E9%A3%8E.jpg");
        newUserBean2.setWidth(512);
        newUserBean2.setHeight(1024);
        styles.add(newUserBean2);

        loadingDialog = new LoadingCreateTaskDialog(getActivity());
        loadingDialog.showTitleOnly();
        binding.textView4.setText("风格：" + styles.get(currentIndex).getStyleName());
        binding.textView3.setText(styles.get(currentIndex).getPrompt());

        binding.textView1.setOnClickListener(new CopyPromptClickListener(this));
        binding.linearLayout.setOnClickListener(new GenerateClickListener(this));

        //recycle view
        int imageWidth = styles.get(currentIndex).getWidth();
        int imageHeight = styles.get(currentIndex).getHeight();
        int width = AppUtils.getScreenWidth(getActivity());
        int height = AppUtils.getScreenWidth(getActivity()) * imageHeight / imageWidth;
        String aspectRatio = imageWidth + ":" + imageHeight;
        NewUserStyleAdapter newUserStyleAdapter = new NewUserStyleAdapter(getActivity(), width, height, aspectRatio);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        // Passing true removes any views already held by the RecyclerView. The adapter gets its
        // items only later, just before notifyDataSetChanged.
        binding.recyclerView.swapAdapter(newUserStyleAdapter, true);
        binding.recyclerView.setLayoutManager(layoutManager);
        ScalePageTransformer listener = new ScalePageTransformer(0);
        // Tracked so onDestroyView can detach it from the RecyclerView.
        scrollListeners.add(listener);
        binding.recyclerView.addOnScrollListener(listener);
        // Attached after the layout manager is set, because snap calculations go through the
        // RecyclerView's layout manager.
        snapHelper.attachToRecyclerView(binding.recyclerView);

        OffsetItemDecoration itemDecoration = new OffsetItemDecoration();
        binding.recyclerView.addItemDecoration(itemDecoration);
        //请求数据
        final Completable subscriber = Completable.create(new FragmentLayoutSubscriber(this));
        // The start index is delivered on the main thread and subscribed on a background
        // scheduler, so only the scroll itself runs on the main thread.
        Maybe apiCall = ((Observable) presenter.api)
                .observeOn(CmpSchedulers.createMainScheduler())
                .firstElement();
        // firstElement keeps only the first emission. subscribeOn(io) makes the upstream
        // subscription start on an io thread, while observeOn delivers it, and runs the map below,
        // on the scheduler from createMainScheduler.
        Observable apiSource = apiCall.toObservable();
        Observable scheduledSource = apiSource.subscribeOn(Schedulers.io());
        ResultMapper resultMapper = new ResultMapper();
        Observable mappedResult = scheduledSource.map(resultMapper);
        Disposable connection = subscriber.andThen(mappedResult)
                .subscribe(new ScrollToIndexAcceptor(this));

        //页面滑动位置
        Flowable<View> wrappedObservable = Flowable.create(new RecyclerSnapBinding(binding.recyclerView, snapHelper), BackpressureStrategy.LATEST);
        Observable artworksObservable = wrappedObservable.toObservable().map(new ChildViewHolderFunction(this));
        Disposable artworksConnection = artworksObservable.subscribe(new StyleUpdateConsumer(this));
        // Both the request subscription and the snap-position subscription are disposed at
        // ON_DESTROY.
        GenericObserver observerViews = new GenericObserver(connection, Lifecycle.Event.ON_DESTROY);
        GenericObserver observerArtworks = new GenericObserver(artworksConnection, Lifecycle.Event.ON_DESTROY);

        getLifecycle().addObserver(observerViews);
        getLifecycle().addObserver(observerArtworks);

        //延迟100ms执行
        new Handler(Looper.getMainLooper()).postDelayed(new ScrollToTopRunnable(this), 100L);
        // The adapter holds the same list object as styles, so later changes to styles show up
        // after the next notify call.
        newUserStyleAdapter.items = styles;
        newUserStyleAdapter.notifyDataSetChanged();
        // Always shows position 1 of styles.size(), which is 3 here, whatever currentIndex holds.
        binding.textView5.setText(getString(R.string.tip_select_index_image, 1, styles.size()));
        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Each tracked listener is removed before the list is cleared and before binding is
        // nulled, because removal still needs binding.recyclerView.
        for (int i = 0; i < scrollListeners.size(); i++) {
            binding.recyclerView.removeOnScrollListener(scrollListeners.get(i));
        }
        binding = null;
        scrollListeners.clear();
    }
}
