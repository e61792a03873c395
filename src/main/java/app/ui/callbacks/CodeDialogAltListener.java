/*
 * Opens a CodeDialog over the given MainActivity whenever the attached view is clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.welritix.cn.MainActivity;
import com.welritix.cn.view.CodeDialog;

public final class CodeDialogAltListener implements View.OnClickListener {
    public final MainActivity activity;

    public CodeDialogAltListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A new dialog instance is built on each click, and none is reused.
        new CodeDialog(activity).showPopupWindow();
    }
}
