/*
 * Copies the prompt of the style at the fragment's currentIndex to the system clipboard as plain
 * text, then confirms with a long toast.
 */
package ui.home.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welritix.cn.ui.home.FreeFragment;

public final class CopyPromptClickListener implements View.OnClickListener {

    public final FreeFragment fragment;

    public CopyPromptClickListener(FreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String prompt = fragment.styles.get(fragment.currentIndex).getPrompt();
        // The fragment must be attached to an activity here, since both the clipboard service and
        // the toast's context come from getActivity().
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", prompt);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(fragment.getActivity(), "已将内容复制到剪贴板", Toast.LENGTH_LONG).show();
    }
}
