/*
 * Shows the live character count of the watched text in textView3 after every edit; the other two
 * TextWatcher hooks do nothing.
 */
package ui.home.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.welritix.cn.ui.home.HomeFragment;

public final class PromptLengthWatcher implements TextWatcher {

    public final HomeFragment fragment;

    public PromptLengthWatcher(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String length counts UTF-16 chars, so an emoji stored as a surrogate pair adds 2.
        int length = s.toString().length();
        fragment.binding.textView3.setText(length + "");
    }
}
