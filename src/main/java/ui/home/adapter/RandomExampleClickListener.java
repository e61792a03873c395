package ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welritix.cn.R;
import com.welritix.cn.ui.home.FreeNewFragment;

import common.AppTools;
import ElvaTo.ReportUtils;

public final class RandomExampleClickListener implements View.OnClickListener {
	public final int mode;
	public final FreeNewFragment fragment;

	public RandomExampleClickListener(FreeNewFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View p0) {
		switch (mode) {
			case 0: {
				// Same toggle as ExpandToggleClickListener, applied to the second expandable panel
				// and arrow.
				fragment.expanded = !fragment.expanded;
				ViewGroup.MarginLayoutParams alp;
				if (fragment.expanded) {
					fragment.binding.secondArrow.setImageResource(R.mipmap.ic_arrow_down2);
					alp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							AppTools.dimenToPx(fragment.requireContext(), R.dimen.dimen_208_40)
					);
				} else {
					alp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT
					);
					fragment.binding.secondArrow.setImageResource(R.mipmap.ic_arrow_down);
				}
				int left = AppTools.dimenToPx(
						fragment.requireContext(),
						2131100129
				);
				int right = AppTools.dimenToPx(
						fragment.requireContext(),
						2131100063
				);
				// Built from fresh params, so both margins are reapplied each time.
				alp.setMargins(left, 0, right, 0);
				fragment.binding.secondExpandable.setLayoutParams(alp);
				break;
			}
			default: {
				// The size check avoids picking from an empty list, where get(0) would throw.
				if (fragment.promptTexts.size() > 0) {
					// The result falls in 0 to size-1, because Math.random() is below 1.
					int pos = (int) (Math.random() * fragment.promptTexts.size());
					fragment.binding.promptInput.setText(fragment.promptTexts.get(pos));
					fragment.binding.exampleText.setText(
							ReportUtils.newStringBuilder("示例：")
									.append(fragment.promptTexts.get(pos))
									.toString()
					);
				}
				break;
			}
		}
	}
}
