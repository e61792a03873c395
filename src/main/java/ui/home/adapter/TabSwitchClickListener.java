/*
 * Changes HomeFragment's views and flags directly through its public binding and fields, with the
 * action fixed by the mode passed at construction. It pairs with HomeToggleClickListener: together
 * they switch between the two tabs, and each owns the expand toggle of one option list.
 */
package ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.callbacks.CallbackDispatcher;
import com.welritix.cn.R;
import com.welritix.cn.ui.home.HomeFragment;

/**
 * mode 0 switches to the second tab, mode 1 opens the picture selector through a CallbackDispatcher of mode 6, and any other
 * value toggles the size list between a fixed height and wrap_content.
 */
public final class TabSwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public TabSwitchClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                // Both tabs and all six paired views are set explicitly, so the result is the same
                // whichever tab was showing.
                homeFragment.binding.firstTab.setSelected(false);
                homeFragment.binding.secondTab.setSelected(true);
                homeFragment.binding.firstTabContent.setVisibility(View.GONE);
                homeFragment.binding.secondTabContent.setVisibility(View.VISIBLE);
                homeFragment.binding.firstTabOptions.setVisibility(View.GONE);
                homeFragment.binding.secondTabOptions.setVisibility(View.VISIBLE);
                homeFragment.binding.secondTabExtra.setVisibility(View.VISIBLE);
                homeFragment.binding.firstTabExtra.setVisibility(View.GONE);
                return;
            }
            case 1: {
                new CallbackDispatcher(this.fragment, 6).openPictureSelector(false);
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                // The flag flips on each tap; true gives linearLayout2 the fixed qb_px_94 height
                // and the down icon, and false gives wrap_content (-2) and the up icon, with width
                // -1 (MATCH_PARENT) in both cases.
                homeFragment.hasSizeOptions = !homeFragment.hasSizeOptions;
                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (homeFragment.hasSizeOptions) {
                    marginLayoutParams = new LinearLayout.LayoutParams(-1, homeFragment.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_94));
                    homeFragment.binding.imageView9.setImageResource(R.mipmap.ic_home_down);
                } else {
                    marginLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                    homeFragment.binding.imageView9.setImageResource(R.mipmap.ic_home_up);
                }
                // Fresh params replace the old ones, so the margins are set again every time:
                // qb_px_16 on the left, qb_px_10 on the right, and zero top and bottom.
                marginLayoutParams.setMargins(homeFragment.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_16), 0, homeFragment.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);
                homeFragment.binding.linearLayout2.setLayoutParams(marginLayoutParams);
                return;
            }
        }
    }
}
