/*
 * Static wrappers that each pass their arguments straight to a single Android framework method on
 * the object given and return its result. The class holds no state, so the calls can be made in
 * any order.
 */
package app.picture.select;

import android.content.ContentResolver;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public final class ApiCompat {

    public static Cursor queryCursor(ContentResolver contentResolver, Uri uri, String[] projection, Bundle queryArgs) {
        // This uses the query overload that takes a Bundle of query arguments. The cancellation
        // signal is passed as null, so the query cannot be cancelled.
        return contentResolver.query(uri, projection, queryArgs, null);
    }

    public static void setNextClusterForwardId(int nextClusterForwardId, View view) {
        view.setNextClusterForwardId(nextClusterForwardId);
    }

    public static void setAlphabeticShortcut(MenuItem menuItem, char alphaChar, int alphaModifiers) {
        menuItem.setAlphabeticShortcut(alphaChar, alphaModifiers);
    }

    public static void setTooltipText(MenuItem menuItem, CharSequence tooltipText) {
        menuItem.setTooltipText(tooltipText);
    }

    public static void setUniformAutoSizeText(TextView textView, int minTextSize, int maxTextSize, int stepSize) {
        // The three sizes are read as raw pixels, not scaled units.
        textView.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, stepSize,
                TypedValue.COMPLEX_UNIT_PX);
    }

    public static boolean isPinShortcutSupported(ShortcutManager shortcutManager) {
        return shortcutManager.isRequestPinShortcutSupported();
    }


    public static float getRedComponent(Color color) {
        // Index 0 is the first component of the colour's model, which is red for RGB colour
        // spaces.
        return color.getComponent(0);
    }

}
