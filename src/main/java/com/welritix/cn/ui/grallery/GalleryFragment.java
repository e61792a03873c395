/*
 * Builds a gallery screen with a two-tab bar over a ViewPager2 whose pages are NewFragment and
 * HotFragment. onCreate requests the first page of six hot gallery items and observes the result
 * with this fragment as lifecycle owner, handing it to a GalleryBannerBinder. onCreateView
 * inflates the binding, fills the tabs and the fragment list, and sets a GalleryPagerAdapter on a
 * pager that cannot be swiped. It then links tabs and pager through a TabLayoutMediator and
 * registers pageChangeListener, which recolors the tabs' custom views on every page change.
 */
package com.welritix.cn.ui.grallery;

import app.util.CommonUtils;

import screen.ScreenUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.LoadMoreTabListener;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welritix.cn.R;
import com.welritix.cn.base.BaseFragment;
import com.welritix.cn.databinding.FragmentGalleryImageBinding;
import com.welritix.cn.net.livedata.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.clicks.MakeSameClickListener;
import app.clicks.GalleryBannerBinder;
import app.clicks.GalleryPagerAdapter;

public class GalleryFragment extends BaseFragment {

    public FragmentGalleryImageBinding binding;

    /**
     * The array length sets the offscreen page limit, and its order lines up with the fragments
     * added in onCreateView: NewFragment, then HotFragment.
     */
    public String[] tabTitles = new String[]{"最新", "最热"};

    /**
     * The list is never cleared, so each call to onCreateView appends two more fragments to it.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public static final int INITIAL_TAB_INDEX = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This acts on the host activity's window and runs before any view of this fragment
        // exists.
        ScreenUtils.setTransparentStatusBar(requireActivity());
        // The request asks for page 1, six items per page, hot only. observe(this) ties the
        // LiveData to the fragment's lifecycle, so results stop arriving once it is destroyed.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", 6);
        params.put("pageNum", 1);
        params.put("isHot", true);
        CommonUtils.createApiService().getGalleryList(params).observe(this, new BaseObserver<>(new GalleryBannerBinder(this)));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGalleryImageBinding.inflate(inflater, container, false);
        binding.tvTitle.setOnClickListener(new MakeSameClickListener());

        // Setup the tabs
        for (final String tabTitle : tabTitles) {
            // TabLayoutMediator.attach below removes all tabs and creates one per pager page, so
            // the strategy passed to the mediator configures the tabs that are actually shown.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitle));
        }

        fragments.add(new NewFragment());
        fragments.add(new HotFragment());

        // With swiping turned off, pages change only through tab selection or calls in code.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new GalleryPagerAdapter(this, getChildFragmentManager(), getLifecycle()));

        try {
            if (tabTitles.length > 0) {
                // Keeps every page (two here) alive offscreen, so switching tabs does not recreate
                // them. ViewPager2 throws for a limit below 1 other than its default; the length
                // check guards against that case.
                binding.viewPager.setOffscreenPageLimit(tabTitles.length);
            }
        } catch (Exception ignored) {
        }

        // onPageSelected needs every tab to have a custom view containing tab_text and tab_icon,
        // which the mediator's strategy has to supply.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new LoadMoreTabListener(this, 7)).attach();

        // Turn off overscroll on the pager's inner RecyclerView
        View innerView = binding.viewPager.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView; the type check skips the change
        // if that ever differs.
        if (innerView instanceof RecyclerView) {
            innerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        return binding.getRoot();
    }

    /**
     * Highlights the title and indicator of the selected tab and greys out the others.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(final int position) {
            // Requires every tab to have a custom view with tab_text and tab_icon; requireNonNull
            // throws as soon as one has no custom view.
            for (int j = 0; j < binding.tabLayout.getTabCount(); j++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(j);
                Objects.requireNonNull(tab);
                View customView = tab.getCustomView();
                Objects.requireNonNull(customView);
                TextView title = customView.findViewById(R.id.tab_text);
                ImageView indicator = customView.findViewById(R.id.tab_icon);
                // Since tabs are fetched by index, getPosition equals j. For example, selecting
                // position 1 turns tab 1 blue with its icon shown, and turns tab 0 grey with its
                // icon INVISIBLE, so the icon keeps its space in the layout.
                if (tab.getPosition() == position) {
                    title.setTextColor(Color.parseColor("#FF2772EE"));
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    title.setTextColor(Color.parseColor("#FF7E7E7E"));
                    indicator.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Only delegates to the superclass; the registered page callback and the binding stay in
        // place.
        super.onDestroy();
    }

}
