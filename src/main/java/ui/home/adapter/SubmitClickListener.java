/*
 * Submits a free generation task from FreeNewFragment. A logged-out user is sent to LoginActivity,
 * and a missing style gets a toast. Otherwise the loading popup opens and four string params go to
 * createFreeTask, whose LiveData result is observed on the fragment's lifecycle through
 * FreeCountCallback.
 */
package ui.home.adapter;

import android.content.Intent;
import android.view.View;

import app.task.PrefsStore;
import app.util.CommonUtils;

import com.welritix.cn.data.ChooseItem;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.home.FreeNewFragment;
import com.welritix.cn.ui.me.LoginActivity;

import com.welritix.cn.data.AccountSp;

import java.util.HashMap;

public final class SubmitClickListener implements View.OnClickListener {
	public final FreeNewFragment fragment;

	public SubmitClickListener(FreeNewFragment fragment) { this.fragment = fragment; }

	@Override
	public void onClick(View v) {
		if (!AccountSp.isLogin()) {
			Intent intent = new Intent(
					fragment.getActivity(),
					LoginActivity.class
			);
			fragment.startActivity(intent);
			return;
		}

		// stylePosition -1 means no style has been chosen.
		if (fragment.stylePosition == -1) {
			fragment.showToast("请先选择一个风格");
			return;
		}

		fragment.loadingDialog.showPopupWindow();

		// prompt is trimmed, while portrait and nickname fall back to empty strings when nothing
		// is stored.
		HashMap<String, String> params = new HashMap<>();
		params.put(
				"prompt",
				fragment.binding.promptInput.getText().toString().trim()
		);
		// stylePosition indexes styleItems, whose entries are cast to ChooseItem to read codes.
		params.put(
				"style",
				((ChooseItem) fragment.styleItems.get(fragment.stylePosition)).codes
		);
		params.put(
				"portrait",
				PrefsStore.getString("headimgurl", "")
		);
		params.put(
				"nickname",
				PrefsStore.getString("NICKNAME", "")
		);

		// Observing with the fragment as owner ties delivery to its lifecycle, so results are not
		// delivered after it is destroyed.
		CommonUtils.createApiService()
				.createFreeTask(params)
				.observe(
						fragment,
						new BaseObserver<>(new FreeCountCallback(fragment))
				);
	}
}
