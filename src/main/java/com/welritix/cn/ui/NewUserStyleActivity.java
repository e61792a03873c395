/*
 * Shows a horizontal, snapping gallery of the styles passed in the launching intent under "list",
 * with the current item's nickname, style name and prompt below it. onCreate builds two Rx
 * pipelines. The first waits for a global layout of the list, then takes the first value from the
 * repository source and maps it through ResultMapper. The second turns each snap of the pager into
 * a new current position and refreshes the texts. currentPosition is the shared index into styles
 * that the copy handler, the create-task handler and bindStyleInfo read.
 */
package com.welritix.cn.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.camera.core.impl.AppTaskRunnable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welritix.MainApplication;
import com.welritix.cn.R;
import com.welritix.cn.arch.GenericObserver;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.data.NewUserBean;
import com.welritix.cn.data.AccountSp;
import com.welritix.cn.databinding.ActivityCommunityResultBinding;
import com.welritix.cn.loading.LoadingCreateTaskDialog;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.home.image.LayoutListenerCancellable;
import com.welritix.cn.ui.me.LoginActivity;
import com.welritix.cn.view.gallery.OffsetItemDecoration;
import com.welritix.cn.view.gallery.ScalePageTransformer;
import com.welritix.cn.view.gallery.ScreenAspectPagerSnapHelper;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.ActionClickListener;
import app.callbacks.ScrollToTopRunnable;
import app.callbacks.EmptyScrollListener;
import app.callbacks.ProjectCreateCallback;
import app.callbacks.UserInfoCallback;
import app.common.AppUtils;
import app.imageresult.RecyclerSnapBinding;
import app.threading.CmpSchedulers;
import app.util.CommonUtils;
import datasource.DataSource;
import functions.ResultMapper;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.Repository;

public class NewUserStyleActivity extends BaseActivity {

    public ActivityCommunityResultBinding binding;

    public String nickname;

    public LoadingCreateTaskDialog loadingDialog;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Items from the launching intent; the same list object becomes the adapter's items, so
     * indexes here and in the adapter match.
     */
    public ArrayList<NewUserBean> styles;

    /**
     * Index into styles of the snapped item; starts at 0 and is changed only by the snap consumer
     * in onCreate.
     */
    public int currentPosition = DEFAULT_FLAG;

    public GenericObserver resumeObserver;

    public GenericObserver destroyObserver;

    /**
     * Kept so onDestroy can remove these listeners from the list view.
     */
    public final ArrayList<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();

    public final ScreenAspectPagerSnapHelper snapHelper = new ScreenAspectPagerSnapHelper();

    public final Repository repository = new Repository(
            new DataSource());

    public int loadCount = DEFAULT_FLAG;

    public String taskId;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final AppTaskRunnable callback =
            new AppTaskRunnable(this, 3);

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 together with a logged-in account refreshes user info, observed with
        // this activity as lifecycle owner.
        if (requestCode == 1 &&
                AccountSp.isLogin()) {

            CommonUtils
                    .createApiService()
                    .getUserInfo()
                    .observe(this, new BaseObserver<>(new UserInfoCallback()));
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityCommunityResultBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Created up front but shown only when a task is submitted.
        loadingDialog = new LoadingCreateTaskDialog(this);
        loadingDialog.showTitleOnly();

        styles = getIntent().getParcelableArrayListExtra("list");

        // A missing or empty extra ends the activity at once after a toast, because every later
        // step indexes styles.
        if (styles == null || styles.isEmpty()) {
            showToast("图片加载异常请重试");
            finish();
            return;
        }

        // INVISIBLE keeps both views' layout space while hiding them.
        binding.contentLayout.setVisibility(View.INVISIBLE);
        binding.placeholderView.setVisibility(View.INVISIBLE);

        binding.firstImageView.setOnClickListener(new ActionClickListener(this, 0));

        binding.textView.setOnClickListener(v -> {
            // Copies the prompt of the currently snapped item, not the first one, as plain text.
            String prompt = styles.get(currentPosition).getPrompt();

            ClipboardManager clipboard =
                    (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

            ClipData clip = ClipData.newPlainText("Label", prompt);

            clipboard.setPrimaryClip(clip);

            Toast.makeText(this, "已将内容复制到剪贴板", Toast.LENGTH_LONG).show();
        });

        binding.firstLinearLayout.setOnClickListener(v -> {

            // Without a login the user is sent to LoginActivity and no task is created.
            if (!AccountSp.isLogin()) {

                startActivity(new Intent(this, LoginActivity.class));

                return;
            }

            loadingDialog.showPopupWindow();

            HashMap<String, String> params = new HashMap<>();

            // Both values come from the snapped item; at position 2 the task uses the third
            // style's prompt and codes.
            params.put("prompt", styles.get(currentPosition).getPrompt());

            params.put("style", styles.get(currentPosition).getCodes());

            CommonUtils
                    .createApiService()
                    .createTask(params)
                    .observe(this, new BaseObserver<>(new ProjectCreateCallback(this)));
        });

        final CompletableOnSubscribe layoutSource = new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {

                final FirstItemLayoutListener layoutListener =
                        new FirstItemLayoutListener(NewUserStyleActivity.this, emitter);

                final ViewTreeObserver observer =
                        binding.recyclerView.getViewTreeObserver();

                // The cancellable is set before the listener is added, so a dispose after
                // subscription already has both the observer and the listener.
                emitter.setCancellable(
                        new LayoutListenerCancellable(observer, layoutListener));

                observer.addOnGlobalLayoutListener(layoutListener);
            }
        };

        final Completable layoutStream = Completable.create(layoutSource);

        // Only the first repository value is taken; subscribeOn moves the subscription to an io
        // thread, while delivery and the ResultMapper call run on the main thread because map sits
        // after observeOn.
        final Maybe firstEvent = ((Observable) repository.source)
                .observeOn(CmpSchedulers.createMainScheduler())
                .firstElement();

        final Observable eventStream = firstEvent.toObservable();

        final Observable backgroundStream =
                eventStream.subscribeOn(Schedulers.io());

        final Function mapper = new ResultMapper(this);

        final Observable userStream = backgroundStream.map(mapper);

        // andThen delays subscribing to the repository source until the layout Completable
        // finishes, so the mapper never runs before the list has laid out; mapped values are
        // dropped by emptyConsumer.
        final Disposable layoutSubscription =
                layoutStream.andThen(userStream).subscribe(Functions.emptyConsumer());

        // LATEST keeps only the newest snapped view if snaps arrive faster than they are handled.
        final Flowable<View> snapSource =
                Flowable.create(new RecyclerSnapBinding(binding.recyclerView, snapHelper), BackpressureStrategy.LATEST);

        final Observable<View> snapStream = snapSource.toObservable();

        final Function<View, RecyclerView.ViewHolder> toViewHolder =
                view -> binding.recyclerView.getChildViewHolder(view);

        // Keeps the page counter and the info texts in sync with the snapped item.
        final Consumer<RecyclerView.ViewHolder> onSnap =
                viewHolder -> {
                    currentPosition = viewHolder.getBindingAdapterPosition();
                    // Snapping to position 2 of 5 items formats the tip with 3 and 5.
                    binding.firstTextView.setText(getString(
                            R.string.tip_select_index_image,
                            currentPosition + 1,
                            styles.size()));
                    bindStyleInfo();
                };

        final Disposable snapSubscription =
                snapStream.map(toViewHolder).subscribe(onSnap);

        // Layout work is bound to ON_PAUSE and snap handling to ON_DESTROY via these observers,
        // registered on the lifecycle further down: the first layout comes after ON_RESUME.
        resumeObserver = new GenericObserver(layoutSubscription, Lifecycle.Event.ON_PAUSE);
        destroyObserver = new GenericObserver(snapSubscription, Lifecycle.Event.ON_DESTROY);

        // Size comes from the first item, since currentPosition is still 0 here, and the resulting
        // ratio is shared by every page.
        int width = styles.get(currentPosition).getWidth();
        int height = styles.get(currentPosition).getHeight();

        // A width of 0 selects the fallback 960 by 1568, which also keeps the division below from
        // dividing by zero.
        if (width == 0) {
            width = 960;
            height = 1568;
        }

        final int itemWidth =
                AppUtils.getScreenWidth(this);

        // Keeps the source aspect ratio at full screen width, multiplying before dividing to keep
        // integer precision; screen width 1080 with 960 by 1568 gives 1080*1568/960 = 1764.
        final int itemHeight =
                AppUtils.getScreenWidth(this) * height / width;

        NewUserStyleAdapter adapter = new NewUserStyleAdapter(
                this, itemWidth, itemHeight, width + ":" + height);

        RecyclerView.LayoutManager layout =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        binding.recyclerView.swapAdapter(adapter, true);
        binding.recyclerView.setLayoutManager(layout);

        RecyclerView.OnScrollListener scrollListener =
                new ScalePageTransformer(0);

        // Added both to the list and to the view, so onDestroy can remove it.
        scrollListeners.add(scrollListener);

        binding.recyclerView.addOnScrollListener(scrollListener);

        // Stored for removal in onDestroy; it is not added to the view here.
        scrollListener = new EmptyScrollListener();

        scrollListeners.add(scrollListener);

        snapHelper.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.addItemDecoration(new OffsetItemDecoration());

        // Registered only after both disposables exist, since each observer wraps one of them.
        getLifecycle().addObserver(resumeObserver);
        getLifecycle().addObserver(destroyObserver);

        // Posted with a 100 ms delay on the main looper, so it runs only after onCreate has
        // returned and the adapter has its items.
        new Handler(Looper.getMainLooper())
                .postDelayed(new ScrollToTopRunnable(this), 100);

        // The adapter starts with an empty list, so nothing is bound until this assignment and the
        // notify.
        adapter.items = styles;

        adapter.notifyDataSetChanged();

        // Initial text shows item 1 of the total, matching currentPosition 0 before any snap.
        binding.firstTextView.setText(getString(R.string.tip_select_index_image, 1, styles.size()));

        bindStyleInfo();
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // Runs after super.onDestroy; removing a listener that was never added leaves the list
        // view unchanged.
        for (int index = DEFAULT_FLAG; index < scrollListeners.size(); index++) {
            binding.recyclerView.removeOnScrollListener(scrollListeners.get(index));
        }

        scrollListeners.clear();
    }

    public final void showError(String message) {
        showToast(message);
    }

    /**
     * Reads the item at currentPosition, so it must be called after that index changes; the
     * nickname gets a leading @.
     */
    public final void bindStyleInfo() {
        binding.thirdTextView.setText("@" + styles.get(currentPosition).getNickname());
        binding.fourthTextView.setText("风格：" + styles.get(currentPosition).getStyleName());
        binding.secondTextView.setText("关键词：" + styles.get(currentPosition).getPrompt());
    }
}
