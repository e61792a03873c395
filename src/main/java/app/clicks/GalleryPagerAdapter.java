/*
 * Supplies ViewPager2 pages for GalleryFragment, taking each page's fragment from the host's
 * fragments list and the page count from its tabTitles array.
 */
package app.clicks;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welritix.cn.ui.grallery.GalleryFragment;

public final class GalleryPagerAdapter extends FragmentStateAdapter {
    public final GalleryFragment fragment;

    public GalleryPagerAdapter(GalleryFragment fragment, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than creating one. fragments needs at least as many
        // entries as tabTitles, or a position past its end throws.
        return fragment.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragment.tabTitles.length;
    }
}
