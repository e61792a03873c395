/*
 * Launches FileActivity from the main activity on each click of the attached view.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.welritix.cn.MainActivity;
import com.welritix.cn.ui.files.FileActivity;

public final class FileOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public FileOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The intent names the target class explicitly and carries no extras, so FileActivity
        // starts without input.
        activity.startActivity(new Intent(activity, FileActivity.class));
    }
}
