/*
 * Static wrappers that each forward their arguments straight to one framework method added in a
 * newer API level. None of these methods checks the device API level itself, so the caller must do
 * that before calling them.
 */
package app.device;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.location.GnssStatus;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * <pre>
 *     desc   : 对较高版本新增 api 的直接调用封装
 * </pre>
 *
 */
public final class ApiCompat {
    public static void startForegroundCompat(Context context, Intent intent) {
        // The started service must call startForeground itself soon after it starts.
        context.startForegroundService(intent);
    }

    /**
     * Query ContentResolver with bundle.
     */
    public static Cursor queryCursor(ContentResolver contentResolver,
                                     Uri uri,
                                     Bundle bundle) {
        // Passing null as the projection returns every column, and the null cancellation signal
        // means the query cannot be cancelled. Any selection, sort order or paging comes only from
        // the bundle.
        return contentResolver.query(uri, null, bundle, null);
    }

    public static void setShortcutCompat(MenuItem menuItem, char alphaShortcut, char numericShortcut, int alphaModifiers, int numericModifiers) {
        menuItem.setShortcut(alphaShortcut, numericShortcut, alphaModifiers, numericModifiers);
    }

    public static void setContentDescriptionCompat(MenuItem menuItem, CharSequence contentDescription) {
        menuItem.setContentDescription(contentDescription);
    }

    public static void setFontVariationCompat(TextView textView, String fontVariationSettings) {
        textView.setFontVariationSettings(fontVariationSettings);
    }

    public static void setAutoSizePresetsCompat(TextView textView, int[] presets) {
        // The trailing 0 is the unit argument, TypedValue.COMPLEX_UNIT_PX, so the preset sizes are
        // read as pixels.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presets, 0);
    }

    public static float getCarrierFrequencyCompat(GnssStatus status, int satelliteIndex) {
        // satelliteIndex is a position within this status, from 0 to getSatelliteCount() minus 1,
        // not a satellite ID.
        return status.getCarrierFrequencyHz(satelliteIndex);
    }

    public static float getComponentCompat(Color color) {
        // Always reads component index 2 of the color's model, which is blue for an RGB color.
        return color.getComponent(2);
    }
}
