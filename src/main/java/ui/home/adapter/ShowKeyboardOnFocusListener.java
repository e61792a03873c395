/*
 * Opens the soft keyboard for a view as soon as it gains focus; losing focus, or a null view, does
 * nothing.
 */
package ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardOnFocusListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && v != null) {
            if (v instanceof EditText) {
                // For an EditText, focus is requested again before showSoftInput, which works only
                // on a view that holds focus.
                v.requestFocus();
            }
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // A null InputMethodManager is skipped instead of dereferenced.
            if (imm != null) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
