package ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welritix.cn.ui.home.MakingActivity;

/**
 * Serves the activity's prebuilt fragments to the pager; fragments must hold at least as many
 * entries as tabTitles.
 */
public final class MakingPagerAdapter extends FragmentStateAdapter {

    public final MakingActivity activity;

    public MakingPagerAdapter(MakingActivity activity, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from tabTitles, so a shorter fragments list throws on the missing
        // positions.
        return activity.tabTitles.length;
    }
}
