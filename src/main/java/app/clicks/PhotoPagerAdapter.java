/*
 * Supplies ViewPager2 pages for PhotoActivity, taking each page from the activity's fragments list
 * and the page count from its titles array.
 */
package app.clicks;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welritix.cn.ui.grallery.PhotoActivity;

public final class PhotoPagerAdapter extends FragmentStateAdapter {
    public final PhotoActivity activity;

    public PhotoPagerAdapter(PhotoActivity activity, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.activity = activity;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // List elements are cast to Fragment. fragments needs at least as many entries as titles,
        // or a position past its end throws.
        return (Fragment) activity.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return activity.titles.length;
    }
}
