/*
 * Feeds a ViewPager2 with fragments MainActivity already holds: the page count is tabTitles.length
 * and each position indexes activity.fragments, so fragments needs at least as many entries as
 * there are titles.
 */
package app.ui.callbacks;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welritix.cn.MainActivity;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, @NonNull FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
        this.activity = activity;
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance for the position instead of creating a new fragment.
        return activity.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return activity.tabTitles.length;
    }
}
