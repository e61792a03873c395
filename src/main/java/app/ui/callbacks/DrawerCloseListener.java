/*
 * Closes the main screen's side drawer when the attached view is clicked, reaching the drawer
 * through the activity's view binding.
 */
package app.ui.callbacks;

import android.view.View;

import com.welritix.cn.MainActivity;
import com.welritix.cn.databinding.ActivityMainBinding;

public final class DrawerCloseListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The binding is read at click time, so it must be set on the activity before the first
        // click.
        final ActivityMainBinding binding = activity.binding;
        // linearOne is passed as the drawer view to close.
        binding.drawerSide.closeDrawer(binding.linearOne);
    }
}
