/*
 * Gives input focus to the fragment's prompt field whenever the view carrying this listener is
 * clicked; the clicked view itself is ignored.
 */
package ui.home.adapter;

import android.view.View;

import com.welritix.cn.ui.home.HomeFragment;

public final class PromptFocusClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public PromptFocusClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.promptInput.requestFocus();
    }
}
