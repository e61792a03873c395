package app.ui.callbacks;

import android.view.View;

import com.welritix.cn.MainActivity;
import com.welritix.cn.databinding.ActivityMainBinding;

/**
 * Click handler that slides the side drawer open; the panel to show is the binding's linearOne
 * view inside drawerSide.
 */
public final class DrawerOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final ActivityMainBinding binding = activity.binding;
        // Binding is read at click time, not cached, so it must be set on the activity before any
        // click.
        binding.drawerSide.openDrawer(binding.linearOne);
    }
}
