/*
 * Handles two clicks on the FreeNewFragment screen, chosen by the mode fixed at construction: mode
 * 0 switches to the second tab, and any other value toggles the height of linearLayout2. One
 * listener class can therefore serve two views, writing to the fragment's binding and its
 * modeEnabled flag.
 */
package ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welritix.cn.R;
import com.welritix.cn.ui.home.FreeNewFragment;



public final class ExpandToggleClickListener implements View.OnClickListener {
	public final int mode;
	public final FreeNewFragment fragment;

	public ExpandToggleClickListener(FreeNewFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Mode 0 mirrors ModeClickListener mode 0: it selects secondTab and shows only the second
		// tab's indicator, content and footer.
		switch (mode) {
			case 0:
				fragment.binding.firstTab.setSelected(false);
				fragment.binding.secondTab.setSelected(true);
				fragment.binding.firstTabIndicator.setVisibility(View.GONE);
				fragment.binding.secondTabIndicator.setVisibility(View.VISIBLE);
				fragment.binding.firstTabContent.setVisibility(View.GONE);
				fragment.binding.secondTabContent.setVisibility(View.VISIBLE);
				fragment.binding.secondTabFooter.setVisibility(View.VISIBLE);
				fragment.binding.firstTabFooter.setVisibility(View.GONE);
				break;
			default:
				// The flag is flipped before it is read, so a first click starting from false
				// takes the fixed-height branch and the next click restores wrap_content.
				fragment.modeEnabled = !fragment.modeEnabled;
				ViewGroup.MarginLayoutParams lp;
				// Collapsed, the panel has a fixed qb_px_94 height; expanded, it wraps its
				// content.
				if (fragment.modeEnabled) {
					lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fragment.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_94));
					fragment.binding.imageView2.setImageResource(R.mipmap.ic_home_down);
				} else {
					lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					fragment.binding.imageView2.setImageResource(R.mipmap.ic_home_up);
				}
				// Freshly built LayoutParams start with zero margins, so the side margins are set
				// again on every toggle or the panel would lose its insets.
				int left = fragment.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_16);
				int right = fragment.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10);
				lp.setMargins(left, 0, right, 0);
				fragment.binding.linearLayout2.setLayoutParams(lp);
				break;
		}
	}
}
