/*
 * Shows a CodeDialog popup, owned by the stored MainActivity, each time the attached view is
 * clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.welritix.cn.MainActivity;
import com.welritix.cn.view.CodeDialog;

public final class CodeDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public CodeDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A fresh dialog is created per click rather than kept in a field.
        new CodeDialog(activity).showPopupWindow();
    }
}
