/*
 * Builds a two-page screen: a tab bar over a ViewPager2 holding a FreeNewFragment and a
 * HomeFragment that receives the "key" extra from the launching intent. onCreate inflates the
 * binding before init runs, since init and the page callback both read it. Swiping is turned off,
 * so page changes come from the tab bar or from code, and each page change recolours every tab
 * label so only the selected one is highlighted. When the stored "freePaintDynamic" flag is true
 * the tab bar is hidden, which leaves the page opened at start as the one shown.
 */
package com.welritix.cn.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welritix.cn.R;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityMakingBinding;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.callbacks.MultiCallbackAdapter;

import ui.home.adapter.MakingPagerAdapter;

import app.task.PrefsStore;

import app.clicks.ActionClickListener;

import galneLix.ActivityActionListener;

public class MakingActivity extends BaseActivity {

    /**
     * Titles line up by index with the fragments list: index 0 is the free page and index 1 is the
     * HomeFragment page.
     */
    public String[] tabTitles = {"免费","作画"};
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final static int DEFAULT_INDEX = 0;
    public String targetKey;
    public ActivityMakingBinding binding;

    public final void init() {
        targetKey = getIntent().getStringExtra("key");
        binding.imageView.setOnClickListener(new app.callbacks.ActionClickListener(this, 3));


        binding.textTwo.setOnClickListener(new ActivityActionListener(this, 3));
        binding.textOne.setOnClickListener(new ActionClickListener(this, 2));

        // 添加 Tabs
        for (String tab : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab));
        }

        // Fragment初始化
        fragments.add(new FreeNewFragment());
        // HomeFragment sits at index 1, the page chosen by setCurrentItem(1) below; targetKey is
        // null when the intent carries no "key" extra.
        fragments.add(new HomeFragment(targetKey));

        binding.viewPager.setUserInputEnabled(false); // 设置不允许滑动
        binding.viewPager.setAdapter(new MakingPagerAdapter(this, getSupportFragmentManager(), getLifecycle()));
        // The callback is registered before setCurrentItem(1), so the move from page 0 to page 1
        // reaches it and the second tab gets highlighted.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MultiCallbackAdapter(this, 4)).attach();

        // 去除RecyclerView的阴影
        View childAt = binding.viewPager.getChildAt(0);
        // ViewPager2 keeps its pages in a RecyclerView as its first child, and turning off
        // over-scroll there removes the edge glow.
        if (null != childAt && childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        binding.viewPager.setCurrentItem(1);

        if (PrefsStore.getBoolean("freePaintDynamic", false)){

           // 隐藏 Tab 栏
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    //    定义 onPageSelected 回调
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            // 获取 Tab 数量
            int tabCount = binding.tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i); // 获取 Tab
                // Every tab must already have a custom view holding R.id.tab_text when a page is
                // selected, otherwise this throws.
                Objects.requireNonNull(tab);
                View customView = tab.getCustomView(); // 获取 Tab 自定义 视图
                Objects.requireNonNull(customView);
                TextView textView = customView.findViewById(R.id.tab_text); // 获取 部件
                // The tab at the new position gets blue text on the bg_main_select image, and
                // every other tab loses its background and gets grey text, so only one tab looks
                // active after each page change.
                if (tab.getPosition() == position) { // 如果 Tab 位置等于当前 位置
                    textView.setTextColor(Color.parseColor("#FF2587FF"));
                    textView.setBackgroundResource(R.mipmap.bg_main_select);
                } else {
                    textView.setBackground(null);
                    textView.setTextColor(Color.parseColor("#FF505664"));
                }
            }

        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMakingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

}
