/*
 * Shows a short, centred toast whose text comes from a string resource, drawn in a custom TextView
 * instead of the default toast layout.
 */
package app.task;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.welritix.MainApplication;

public final class ToastUtil {
    public static void showToast(@StringRes int id) {
        // Relies on MainApplication.instance being set, since that context supplies both the
        // string and the views.
        final Context ctx = MainApplication.instance;
        final String msg = ctx.getString(id);
        Toast toast = new Toast(ctx);
        toast.setDuration(Toast.LENGTH_SHORT);

        TextView textView = new TextView(ctx);
        // ARGB half-transparent black behind white text; the padding values are in pixels.
        textView.setBackgroundColor(0x88000000);
        textView.setTextColor(0xffffffff);
        textView.setText(msg);
        textView.setSingleLine(false);
        textView.setPadding(20, 10, 20, 10);
        textView.setGravity(Gravity.CENTER);
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
