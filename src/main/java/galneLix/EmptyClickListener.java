/*
 * Click listener whose onClick does nothing, for views that need a handler but no action.
 */
package galneLix;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override public final void onClick(View v) {}
}
