/*
 * Handles two clicks on FreeNewFragment, chosen by mode. Mode 0 toggles linearLayout3 between a
 * fixed qb_px_94 height and wrap_content. Any other value fills the prompt with a random entry
 * from examplePrompts. The styleEnabled flag and the prompt list are shared with the fragment.
 */
package ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welritix.cn.R;
import com.welritix.cn.ui.home.FreeNewFragment;

import ElvaTo.ReportUtils;

public final class RandomExampleClickListener implements View.OnClickListener {
	public final int mode;
	public final FreeNewFragment fragment;

	public RandomExampleClickListener(FreeNewFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			case 0: {
				// The flag is flipped before it is read, so a first click starting from false
				// gives the fixed height and the down arrow.
				fragment.styleEnabled = !fragment.styleEnabled;
				ViewGroup.MarginLayoutParams alp;
				if (fragment.styleEnabled) {
					fragment.binding.imageView3.setImageResource(R.mipmap.ic_home_down);
					alp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							fragment.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_94)
					);
				} else {
					alp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT
					);
					fragment.binding.imageView3.setImageResource(R.mipmap.ic_home_up);
				}
				// New params carry no margins, so the side margins are set again each time.
				int left = fragment.getResources().getDimensionPixelSize(
						R.dimen.qb_px_16
				);
				int right = fragment.getResources().getDimensionPixelSize(
						R.dimen.qb_px_10
				);
				alp.setMargins(left, 0, right, 0);
				fragment.binding.linearLayout3.setLayoutParams(alp);
				break;
			}
			default: {
				// An empty list leaves both texts untouched, so get is never called with an index
				// outside the list.
				if (fragment.examplePrompts.size() > 0) {
					// Math.random is in [0,1), so with 4 prompts the product stays below 4 and pos
					// is 0 to 3.
					int pos = (int) (Math.random() * fragment.examplePrompts.size());
					// The same pos feeds both views, so the input and the "示例：" label show the
					// same prompt.
					fragment.binding.promptInput.setText(fragment.examplePrompts.get(pos));
					fragment.binding.textView2.setText(
							ReportUtils.newStringBuilder("示例：")
									.append(fragment.examplePrompts.get(pos))
									.toString()
					);
				}
				break;
			}
		}
	}
}
