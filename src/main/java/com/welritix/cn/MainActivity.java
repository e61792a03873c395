/*
 * Runs the main screen: a two-page pager with matching tabs, plus a side drawer that shows account
 * details and holds menu entries. onCreate binds GetPictureService, sends a device register
 * request, fetches the profile for a logged-in user, wires the pager, tabs, drawer, event channels
 * and click listeners, and then paints the account views. Profile data goes from loadUserInfo into
 * the UserDataSp and AccountSp stores, and refreshUserViews reads it back from those stores and
 * PrefsStore, so each store update must be followed by a call to refreshUserViews. The service
 * binding made in onCreate is released in onDestroy.
 */
package com.welritix.cn;

import app.util.CommonUtils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.User;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.databinding.ActivityMainBinding;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.service.GetPictureService;
import com.welritix.cn.ui.grallery.HotFragment;
import com.welritix.cn.ui.grallery.NewFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.net.ApiCallback;

import app.ui.callbacks.CodeDialogAltListener;
import app.ui.callbacks.CodeDialogListener;
import app.ui.callbacks.DrawerCloseListener;
import app.ui.callbacks.DrawerOpenListener;
import app.ui.callbacks.DrawerStateListener;
import app.ui.callbacks.FileOpenListener;
import app.ui.callbacks.IndexedObserver;
import app.ui.callbacks.LoginStateObserver;
import app.ui.callbacks.MainPagerAdapter;
import app.ui.callbacks.MeMenuListener;
import app.ui.callbacks.MultiCallbackAdapter;
import app.ui.callbacks.ToolMenuListener;
import app.ui.callbacks.RoutedObserver;
import app.ui.callbacks.ReportDataCallback;
import app.ui.callbacks.VipFeedbackListener;

import app.task.EventBus;
import app.task.PrefsStore;

public class MainActivity extends BaseActivity {
    public static final int defaultTab = 0;
    public ActivityMainBinding binding;
    /**
     * Set by PictureServiceConnection once the service connects, and kept after a disconnect.
     */
    public GetPictureService.LocalBinder localBinder;
    public PictureServiceConnection serviceConnection;

    /**
     * One tab per entry, in the same order as the fragments list: index 0 goes with HotFragment
     * and index 1 with NewFragment.
     */
    public final String[] tabTitles = new String[]{"最热", "最新"};
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Restyles every tab on each page selection, not just the old and new ones. The tab at the
     * selected position gets 22sp bold text and a visible icon, and every other tab gets 18sp
     * regular text. Hidden icons use INVISIBLE rather than GONE, so they keep their space and tab
     * widths stay fixed.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback =
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                        // Each tab must have a custom view with tab_text and
                        // tab_icon. A tab without one fails here instead of being skipped.
                        Objects.requireNonNull(tab);
                        View view = tab.getCustomView();
                        Objects.requireNonNull(view);
                        TextView textView = view.findViewById(R.id.tab_text);
                        ImageView imageView = view.findViewById(R.id.tab_icon);
                        if (tab.getPosition() == position) {
                            textView.setTextSize(22f);
                            imageView.setVisibility(View.VISIBLE);
                            textView.setTextColor(Color.parseColor("#FF2587FF"));
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            textView.setTextSize(18f);
                            imageView.setVisibility(View.INVISIBLE);
                            textView.setTextColor(Color.parseColor("#FF505664"));
                            textView.setTypeface(Typeface.DEFAULT);
                        }
                    }
                }
            };

    /**
     * Makes no network call and only reads stored state, so callers must update the stores first,
     * as loadUserInfo does.
     */
    public void refreshUserViews() {
        if (AccountSp.isLogin()) {
            binding.relativeEleven.setVisibility(View.VISIBLE);
            binding.relativeSix.setVisibility(View.VISIBLE);
            binding.textFour.setText("积分:" + UserDataSp.getPoint());
            binding.textOne.setText("ID:" + UserDataSp.getOpenId());
            binding.textOne.setVisibility(View.VISIBLE);
        } else {
            // The two rows use INVISIBLE and keep their layout space while logged out, but textOne
            // is GONE, so it collapses.
            binding.relativeEleven.setVisibility(View.INVISIBLE);
            binding.relativeSix.setVisibility(View.INVISIBLE);
            binding.textOne.setVisibility(View.GONE);
            binding.textFour.setText("");
        }
        if (AccountSp.isVipAvailable()) {
            binding.textSix.setVisibility(View.VISIBLE);
            // The stored expiry text loses its last 8 characters before display, so a 20-character
            // value shows its first 12. At 8 characters or fewer, textSix is still made visible,
            // but its text is left as it was.
            if (PrefsStore.getString("expireTime", "").length() > 8) {
                String length = PrefsStore.getString("expireTime", "");
                binding.textSix.setText("VIP:" + length.substring(0, length.length() - 8));
            }
        } else {
            binding.textSix.setVisibility(View.GONE);
        }
        // Falls back to the login prompt text when no nickname is stored.
        binding.textThree.setText(PrefsStore.getString("NICKNAME", "点击头像登录"));
        // The image request is built from the stored "headimgurl" string, with a circle crop and
        // ic_default_head as the fallback drawable, and is targeted at imageTwo. An empty URL is
        // passed through unchanged.
        Glide.with(this)
                .load(PrefsStore.getString("headimgurl", ""))
                .skipMemoryCache(false)
                .transform(new CircleCrop())
                .error(R.mipmap.ic_default_head)
                .dontAnimate()
                .into(binding.imageTwo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a cancelled result still reloads the profile as long as
        // the account counts as logged in.
        if (requestCode == 1 && AccountSp.isLogin()) {
            loadUserInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept in a field so onDestroy unbinds the same connection instance. BIND_AUTO_CREATE
        // starts the service if it is not already running.
        serviceConnection = new PictureServiceConnection();
        bindService(new Intent(this, GetPictureService.class), serviceConnection,
                BIND_AUTO_CREATE);
        // Device identifiers sent with the register request
        String oaid = UserDataSp.getDeviceOAID();
        String imei = PrefsStore.getString("IMEI", "");
        String androidId = PrefsStore.getString("ANDROID_ID", "");
        String ua = PrefsStore.getString("UA", "");
        // oaid is always put, even when empty, and the other three only when non-empty, so the map
        // holds one to four entries.
        HashMap<String, String> params = new HashMap<>(3);
        params.put("oaid", oaid);
        if (!TextUtils.isEmpty(imei)) {
            params.put("imei", imei);
        }
        if (!TextUtils.isEmpty(androidId)) {
            params.put("androidId", androidId);
        }
        if (!TextUtils.isEmpty(ua)) {
            params.put("ua", ua);
        }
        // The response is observed against this activity as lifecycle owner and handled by
        // ReportDataCallback.
        CommonUtils.createApiService().register(params)
                .observe(this, new BaseObserver<>(new ReportDataCallback()));
        // The stored values are painted first by refreshUserViews at the end of onCreate, and this
        // fetch repaints them when it returns.
        if (AccountSp.isLogin()) {
            loadUserInfo();
        }

        // TabLayoutMediator.attach below clears these tabs and rebuilds them from the adapter
        // through the MultiCallbackAdapter strategy.
        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }

        fragments.add(new HotFragment());
        fragments.add(new NewFragment());

        binding.viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager(),
                getLifecycle()));
        // Registered before setCurrentItem(1), so that jump fires onPageSelected and applies the
        // selected styling. By then every tab needs the custom view that onPageSelected requires.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MultiCallbackAdapter(this, 0)).attach();
        // ViewPager2's first child is its internal RecyclerView, and turning off its over-scroll
        // removes the edge glow.
        View child = binding.viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        // Opens on the second page, NewFragment, regardless of defaultTab.
        binding.viewPager.setCurrentItem(1);
        binding.drawerSide.setDrawerListener(new DrawerStateListener(this));
        // A scrim color of 0 is fully transparent, so the content behind an open drawer is not
        // dimmed.
        binding.drawerSide.setScrimColor(0);

        binding.menuButton.setOnClickListener(new DrawerOpenListener(this));
        binding.imageOne.setOnClickListener(new DrawerCloseListener(this));

        // Observed with this activity as owner, so these observers are tied to its lifecycle.
        EventBus.Channels.INSTANCE.getChannel("LOGIN").observe(this, new LoginStateObserver(this));
        EventBus.Channels.INSTANCE.getChannel("create_success").observe(this, new IndexedObserver(this, 0));
        EventBus.Channels.INSTANCE.getChannel("task_success").observe(this, new RoutedObserver(this, 0));
        // The same listener classes are reused for several views, each with a different integer
        // argument.
        binding.relativeFive.setOnClickListener(new MeMenuListener(this, 1));
        binding.textTwo.setOnClickListener(new ToolMenuListener(this, 1));
        binding.relativeTwo.setOnClickListener(new CodeDialogListener(this));
        binding.textFive.setOnClickListener(new CodeDialogAltListener(this));
        binding.relativeNine.setOnClickListener(new VipFeedbackListener(this, 1));
        binding.imageThree.setOnClickListener(new MeMenuListener(this, 2));
        binding.relativeSeven.setOnClickListener(new FileOpenListener(this));
        binding.relativeThree.setOnClickListener(new ToolMenuListener(this, 2));
        binding.relativeEight.setOnClickListener(new VipFeedbackListener(this, 2));
        binding.relativeOne.setOnClickListener(new MeMenuListener(this, 3));
        binding.relativeTen.setOnClickListener(new ToolMenuListener(this, 0));
        binding.relativeSix.setOnClickListener(new VipFeedbackListener(this, 0));
        binding.relativeEleven.setOnClickListener(new MeMenuListener(this, 0));
        // Paints the drawer from stored values right away, before any network reply arrives.
        refreshUserViews();
    }

    /**
     * Non-static, so it can write the activity's localBinder field.
     */
    public final class PictureServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast assumes the bound service hands back a GetPictureService.LocalBinder. For a
            // logged-out user nothing is submitted, but the binding stays open.
            localBinder = (GetPictureService.LocalBinder) iBinder;
            if (AccountSp.isLogin()) {
                GetPictureService service = localBinder.getService();
                service.executor.submit(new androidx.camera.core.impl.AppTaskRunnable(service, 2));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the bindService call in onCreate and runs before super.onDestroy.
        unbindService(serviceConnection);
        super.onDestroy();
    }

    /**
     * Fetches the profile and observes the reply against this activity. A null response or null
     * data leaves both the stores and the views unchanged. Otherwise it stores the nickname,
     * avatar, remaining count as points, member status and expiry text, and then repaints the
     * views through refreshUserViews.
     */
    public void loadUserInfo() {
        CommonUtils.createApiService().getUserInfo().observe(this, new BaseObserver<>(new ApiCallback() {
            @Override
            public void onUserInfoReceived(Object responseData) {
                ApiResponse<User.UserInfoDTO> apiResponse = (ApiResponse<User.UserInfoDTO>) responseData;
                if (null != apiResponse && null != apiResponse.getData()) {
                    User.UserInfoDTO userInfoData = apiResponse.getData();
                    UserDataSp.setNickname(userInfoData.getNickname());
                    UserDataSp.setHeadimgurl(userInfoData.getAvatar());
                    UserDataSp.setPoint(userInfoData.getRemainNum());
                    AccountSp.setMemberStatus(userInfoData.getMemberStatus());
                    AccountSp.setMemberTime(userInfoData.getMemberExpireTimeStr());
                    refreshUserViews();
                }
            }
        }));
    }
}
