/*
 * Handles three home-screen taps, chosen by the mode given at construction: switching to the first
 * tab, showing a random suggested tag, and expanding or collapsing linearLayout1. It mirrors
 * TabSwitchClickListener, which switches to the second tab and resizes the size list in the same
 * way.
 */
package ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welritix.cn.R;
import com.welritix.cn.ui.home.HomeFragment;
import app.clicks.SwitchClickListener;

public final class HomeToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeToggleClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                // Every paired view is set explicitly, so the result is the same whichever tab was
                // showing.
                homeFragment.binding.firstTab.setSelected(true);
                homeFragment.binding.secondTab.setSelected(false);
                homeFragment.binding.firstTabContent.setVisibility(View.VISIBLE);
                homeFragment.binding.secondTabContent.setVisibility(View.GONE);
                homeFragment.binding.firstTabOptions.setVisibility(View.VISIBLE);
                homeFragment.binding.secondTabOptions.setVisibility(View.GONE);
                homeFragment.binding.secondTabExtra.setVisibility(View.GONE);
                homeFragment.binding.firstTabExtra.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                // Math.random() is in [0, 1), so the index runs from 0 to size minus 1; with five
                // tags and 0.73 it is (int) 3.65 = 3. pendingTags must not be empty, or get
                // throws.
                int index = (int) (Math.random() * homeFragment.pendingTags.size());
                String tag = homeFragment.pendingTags.get(index);
                homeFragment.binding.textView1.setText("提示词：" + tag);
                // The label is rebound on each tap with a mode 3 listener that carries the tag
                // just shown.
                homeFragment.binding.textView1.setOnClickListener(new SwitchClickListener(homeFragment, tag, 3));
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                homeFragment.hasImageOptions = !homeFragment.hasImageOptions;
                ViewGroup.MarginLayoutParams marginLayoutParams;
                // A true flag gives match-parent width (-1) and the fixed qb_px_94 height; false
                // gives wrap_content height (-2).
                if (homeFragment.hasImageOptions) {
                    homeFragment.binding.imageView8.setImageResource(R.mipmap.ic_home_down);
                    marginLayoutParams = new LinearLayout.LayoutParams(-1, homeFragment.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_94));
                } else {
                    marginLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                    homeFragment.binding.imageView8.setImageResource(R.mipmap.ic_home_up);
                }
                // Fresh params replace the old ones, so the margins are set again each time:
                // qb_px_16 on the left and qb_px_10 on the right.
                marginLayoutParams.setMargins(homeFragment.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_16), 0, homeFragment.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);
                homeFragment.binding.linearLayout1.setLayoutParams(marginLayoutParams);
                return;
            }
        }
    }
}
