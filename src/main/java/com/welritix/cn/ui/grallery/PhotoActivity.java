/*
 * Hosts two tabs over a ViewPager2, one page backed by HotFragment and one by NewFragment.
 * onCreate inflates the layout, adds a tab per title, and fills fragments. It then sets the pager
 * adapter, registers pageChangeCallback and attaches a TabLayoutMediator. On each page change the
 * callback restyles every tab so only the selected one looks active.
 */
package com.welritix.cn.ui.grallery;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welritix.cn.R;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityPhotoBinding;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.callbacks.MultiCallbackAdapter;

import app.clicks.PhotoPagerAdapter;
import app.clicks.ActionClickListener;

public class PhotoActivity extends BaseActivity {
    public ActivityPhotoBinding binding;

    /**
     * Tab labels in order; their count matches the two fragments added in onCreate.
     */
    public String[] titles = new String[] {"最热", "最新"};
    public final ArrayList fragments = new ArrayList();
    /**
     * Every tab must carry a custom view with tab_text and tab_icon; requireNonNull throws
     * before the mediator sets them.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            final int tabLayoutCount = binding.tabLayout.getTabCount();
            // Every tab is restyled on each change, so the previously selected one is reset
            // without tracking which it was.
            for (int i = INITIAL_INDEX; i < tabLayoutCount; i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                Objects.requireNonNull(tab);
                View view = tab.getCustomView();
                Objects.requireNonNull(view);
                TextView textView = view.findViewById(R.id.tab_text);
                ImageView imageView = view.findViewById(R.id.tab_icon);
                // Selected tab: 22sp bold text in the highlight color with the icon shown. The
                // others get 18sp regular text with the icon INVISIBLE, which keeps its space so
                // labels do not shift.
                if (tab.getPosition() == position){
                    textView.setTextSize(22);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setTextColor(Color.parseColor("#FF2587FF"));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTextSize(18);
                    imageView.setVisibility(View.INVISIBLE);
                    textView.setTextColor(Color.parseColor("#FF505664"));
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };
    /**
     * Start index for the tab loop; being a static constant, the anonymous callback above can use
     * it although it is declared later.
     */
    public static final int INITIAL_INDEX = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imageView.setOnClickListener(new ActionClickListener(this, 1));

        //-----------------------------------ViewPage------------------------------------
        for (String title : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        HotFragment hotFragment = new HotFragment();
        fragments.add(hotFragment);
        NewFragment newFragment = new NewFragment();
        fragments.add(newFragment);
        binding.viewPager.setAdapter(new PhotoPagerAdapter(this, getSupportFragmentManager(), getLifecycle()));
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MultiCallbackAdapter(this, 3)).attach();

        // ViewPager2 keeps its pages in an inner RecyclerView as child 0; turning off its
        // overscroll removes the edge glow when swiping past the first or last page, and the
        // instanceof check skips this if the child differs.
        View child = binding.viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            //ViewPage2的滚动手势
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }
}
