/*
 * Handles two clicks on FreeNewFragment, chosen by the mode set at construction: mode 0 selects
 * the first tab, and any other value may open an OpenDialog popup.
 */
package ui.home.adapter;

import android.view.View;

import app.task.PrefsStore;

import com.welritix.cn.ui.home.FreeNewFragment;
import com.welritix.cn.view.OpenDialog;

import com.welritix.cn.data.AccountSp;

public final class ModeClickListener implements View.OnClickListener {
	public final int mode;
	public final FreeNewFragment fragment;

	public ModeClickListener(FreeNewFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			// Shows the first tab's indicator, content and footer and hides the second's, the
			// inverse of ExpandToggleClickListener mode 0.
			case 0:
				fragment.binding.firstTab.setSelected(true);
				fragment.binding.secondTab.setSelected(false);
				fragment.binding.firstTabIndicator.setVisibility(View.VISIBLE);
				fragment.binding.secondTabIndicator.setVisibility(View.GONE);
				fragment.binding.firstTabContent.setVisibility(View.VISIBLE);
				fragment.binding.secondTabContent.setVisibility(View.GONE);
				fragment.binding.secondTabFooter.setVisibility(View.GONE);
				fragment.binding.firstTabFooter.setVisibility(View.VISIBLE);
				break;
			default:
				// The popup opens only for a logged-in user whose stored "point" value is 0;
				// otherwise the click does nothing.
				if (AccountSp.isLogin()) {
					int openDialog = PrefsStore.getInt("point");
					if (openDialog == 0) {
						new OpenDialog(fragment.requireActivity()).showPopupWindow();
					}
				}
				break;
		}
	}
}
