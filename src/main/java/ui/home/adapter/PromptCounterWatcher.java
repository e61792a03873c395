/*
 * Keeps promptLengthText showing the character count of the watched text after every edit.
 */
package ui.home.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.welritix.cn.ui.home.FreeNewFragment;

public final class PromptCounterWatcher implements TextWatcher {
	public final FreeNewFragment fragment;

	public PromptCounterWatcher(FreeNewFragment fragment) { this.fragment = fragment; }

	@Override
	public void afterTextChanged(Editable editable) {
		// Counts the UTF-16 chars of the whole text, so "abc" shows 3; the other two callbacks are
		// left empty.
		fragment.binding.promptLengthText.setText("" + editable.toString().length());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* 不涉及 */ }

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) { /* 不涉及 */ }
}
