/*
 * An observer whose kind, fixed at construction, decides what a change does. Kind 0 reloads a
 * MainActivity's user info. Kind 1 selects the drawing item in a MainActivityNew navigation bar
 * and shows fragment 1. Any other kind reloads a FilesFragment's history. The changed value itself
 * is never read.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.welritix.cn.MainActivity;
import com.welritix.cn.R;
import com.welritix.cn.ui.MainActivityNew;
import com.welritix.cn.ui.files.FilesFragment;

/** Observers bound to Fragments or Activities. Discriminator selects implementation. */
public final class IndexedObserver implements Observer {
  public final int kind; // 0: MainActivity, 1: MainActivityNew, other: FilesFragment
  public final Object target;

  public IndexedObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onChanged(Object value) {
    switch (kind) {
      case 0: {
        // The target must match the kind, or the cast throws ClassCastException.
        MainActivity activity = (MainActivity) target;
        activity.loadUserInfo();
      }
      break;
      case 1: {
        MainActivityNew activity = (MainActivityNew) target;
        activity.binding.navView.setSelectedItemId(R.id.navigation_draw);
        activity.showFragment(1);
      }
      break;
      default: {
        FilesFragment fragment = (FilesFragment) target;
        fragment.loadHistory(false);
      }
      break;
    }
  }
}
