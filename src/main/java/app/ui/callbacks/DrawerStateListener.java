/*
 * Shows the activity's shade view while the drawer is open and hides it once closed; slide and
 * state changes are ignored, so the shade appears only when opening finishes, not during the drag.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welritix.cn.MainActivity;

public final class DrawerStateListener implements DrawerLayout.DrawerListener {

    public final MainActivity activity;

    public DrawerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        activity.binding.shadeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // GONE rather than INVISIBLE, so the shade also leaves the layout.
        activity.binding.shadeView.setVisibility(View.GONE);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
