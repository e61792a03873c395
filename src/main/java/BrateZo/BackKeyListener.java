package BrateZo;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
  public BackKeyListener() {}

  // Consumes the back key so it does not reach the dialog.
  @Override
  public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
    // Returning true for every back key event, both down and up, marks it handled.
    return keyCode == KeyEvent.KEYCODE_BACK;
  }
}
