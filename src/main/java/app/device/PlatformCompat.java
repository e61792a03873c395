/*
 * Gathers one-line static wrappers that forward straight to newer Android platform calls for
 * shortcuts, content queries, adaptive icons, menu items, GNSS status and color components.
 * Callers reach those APIs through this single class. No method keeps state or checks its
 * arguments, and each returns the platform's result unchanged.
 */
package app.device;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.location.GnssStatus;
import android.net.Uri;
import android.view.MenuItem;

public final class PlatformCompat {
    public static Intent shortcutResultIntent(ShortcutManager shortcutManager, ShortcutInfo shortcut) {
        return shortcutManager.createShortcutResultIntent(shortcut);
    }

    public static Cursor queryContent(ContentResolver resolver, Uri uri) {
        // A null projection requests every column, and no query arguments or cancellation signal
        // are passed.
        return resolver.query(uri, null, null, null);
    }

    public static Icon createAdaptiveIcon(Bitmap cropped) {
        return Icon.createWithAdaptiveBitmap(cropped);
    }

    public static void setMenuNumericShortcut(MenuItem menuItem, char numericChar, int numericModifiers) {
        menuItem.setNumericShortcut(numericChar, numericModifiers);
    }

    public static void setMenuIconTintList(MenuItem menuItem, ColorStateList tint) {
        menuItem.setIconTintList(tint);
    }

    public static void setMenuIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static boolean requestPinnedShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcut, IntentSender resultIntent) {
        // The result intent is passed through as given, and the returned flag comes directly from
        // the shortcut manager.
        return shortcutManager.requestPinShortcut(shortcut, resultIntent);
    }

    public static boolean hasCarrierFrequency(GnssStatus status, int satelliteIndex) {
        return status.hasCarrierFrequencyHz(satelliteIndex);
    }

    public static float getGreenComponent(Color color) {
        // Components are read by fixed index, so what indexes 1 and 3 mean follows the color model
        // of the given Color.
        return color.getComponent(1);
    }

    public static float getAlphaComponent(Color color) {
        return color.getComponent(3);
    }
}
