/*
 * Main screen that hosts four tab fragments in one container and switches between them from the
 * bottom navigation bar. On creation it removes any fragments the manager restored, adds each of
 * the four hidden under its own tag, and shows the first one. It then subscribes to two event
 * channels and submits device identifiers to the API service. The position of each fragment in the
 * fragments list is used directly as the menu position, so both orders must stay the same.
 */
package com.welritix.cn.ui;

import app.util.CommonUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welritix.cn.R;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.databinding.ActivityMainNewBinding;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.files.FilesFragment;
import com.welritix.cn.ui.grallery.GalleryFragment;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.ui.me.MeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.task.EventBus;
import app.task.PrefsStore;
import app.task.UserAgent;
import app.callbacks.ReportDataCallback;
import app.ui.callbacks.IndexedObserver;
import app.ui.callbacks.RoutedObserver;

public class MainActivityNew extends BaseActivity {

    /**
     * Position of the most recently tapped bottom-bar item, which is also its index in fragments.
     */
    public int selectedIndex = 0;
    /**
     * Filled in onCreate in the order gallery, home, files, me; showFragment and the bottom-bar
     * listener rely on this matching the menu order.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final GalleryFragment galleryFragment = new GalleryFragment();
    public final HomeFragment homeFragment = new HomeFragment();
    public final FilesFragment filesFragment = new FilesFragment();
    public final MeFragment meFragment = new MeFragment();

    /**
     * Shows the fragment at index and hides every other one in a single transaction; an index
     * outside the list hides all of them.
     */
    public final void showFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f != null) {
                if (i == index) {
                    transaction.show(f);
                } else {
                    transaction.hide(f);
                }
            }
        }
        // Allows the commit after the state has been saved instead of throwing, at the cost of the
        // change possibly being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public ActivityMainNewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Fragments restored by the manager after recreation are removed here, so the fresh
        // instances added below do not stack on top of old copies in the container.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList.isEmpty()) {
            toString();
            fragmentList.toString();
        } else {
            for (Fragment fragment : fragmentList) {
                transaction.remove(fragment);
                toString();
                Objects.toString(fragment);
            }
            // commitNow runs the removal synchronously, so the tag lookups below no longer find
            // the removed fragments.
            transaction.commitNow();
        }

        fragments.add(galleryFragment);
        fragments.add(homeFragment);
        fragments.add(filesFragment);
        fragments.add(meFragment);

        // Each fragment is added hidden under a fixed tag; the tag lookup skips the add if a
        // fragment with that tag is already present.
        if (!homeFragment.isAdded()) {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.findFragmentByTag("HomeFragment") == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.framelayout, homeFragment, "HomeFragment")
                        .hide(homeFragment)
                        .commitAllowingStateLoss();
            }
        }
        if (!filesFragment.isAdded()) {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.findFragmentByTag("FilesFragment") == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.framelayout, filesFragment, "FilesFragment")
                        .hide(filesFragment)
                        .commitAllowingStateLoss();
            }
        }
        if (!meFragment.isAdded()) {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.findFragmentByTag("MeFragment") == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.framelayout, meFragment, "MeFragment")
                        .hide(meFragment)
                        .commitAllowingStateLoss();
            }
        }
        if (!galleryFragment.isAdded()) {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.findFragmentByTag("GalleryFragment") == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.framelayout, galleryFragment, "GalleryFragment")
                        .hide(galleryFragment)
                        .commitAllowingStateLoss();
            }
        }

        // The add transactions were queued first and run in commit order, so this show of index 0
        // (the gallery) finds all four fragments attached.
        showFragment(0);

        // Both events check the bottom bar's item and switch to its tab: make-same to the draw tab,
        // to-work to the files tab.
        EventBus.Channels.INSTANCE.getChannel("EVENT_MAKE_SAME").observe(this, new IndexedObserver(this, 1));
        EventBus.Channels.INSTANCE.getChannel("EVENT_TO_WORK").observe(this, new RoutedObserver(this, 1));

        // switch to the fragment at the selected item's position in the menu
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            Menu menu = binding.bottomNavigation.getMenu();
            for (int index = 0; index < menu.size(); index++) {
                if (menu.getItem(index).getItemId() == item.getItemId()) {
                    selectedIndex = index;
                    showFragment(index);
                }
            }
            // Returning true keeps the tapped item displayed as selected.
            return true;
        });

        //上传设备信息
        String oaid = UserDataSp.getDeviceOAID();
        String imei = PrefsStore.getString("IMEI", "");
        String androidId = PrefsStore.getString("ANDROID_ID", "");
        String ua = PrefsStore.getString("UA", "");
        // The user agent is built only when none is stored and is then saved, so later launches
        // reuse the stored value.
        if (TextUtils.isEmpty(ua)) {
            ua = UserAgent.getUserAgent(getApplicationContext());
            PrefsStore.put("UA", ua);
        }

        // The oaid entry is always added, even when empty; the other values are added only when
        // non-empty. With no IMEI but an Android id, the map holds oaid, androidId and ua.
        HashMap<String, String> map = new HashMap<>(3);
        map.put("oaid", oaid);
        if (!TextUtils.isEmpty(imei)) {
            map.put("imei", imei);
        }
        if (!TextUtils.isEmpty(androidId)) {
            map.put("androidId", androidId);
        }
        if (!TextUtils.isEmpty(ua)) {
            map.put("ua", ua);
        }
        // The result is observed with this activity as lifecycle owner, so delivery follows the
        // activity's lifecycle.
        CommonUtils.createApiService().submitInfo(map).observe(this, new BaseObserver<>(new ReportDataCallback()));
    }

}
