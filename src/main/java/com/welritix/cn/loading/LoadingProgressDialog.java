package com.welritix.cn.loading;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.welritix.cn.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Progress popup. progressText is final and bound once, right after the content view is set.
 * It is also the app's one loading popup: showLoading opens it over an activity and the hide
 * calls (under the names their callers use) close it.
 */
public class LoadingProgressDialog extends BasePopupWindow {
    public final TextView progressText;

    /** The loading popup on screen, or null. */
    public static LoadingProgressDialog current;

    public LoadingProgressDialog(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_progress));
        progressText = findViewById(R.id.progressText);
    }

    /** Shows the loading popup over the activity, replacing one already shown. */
    public static void showLoading(Activity activity) {
        hideLoading();
        current = new LoadingProgressDialog(activity);
        current.showPopupWindow();
    }

    public static void init(Activity activity) {
        showLoading(activity);
    }

    public static void setup(Activity activity) {
        showLoading(activity);
    }

    public static void hideLoading() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }

    public static void dismissLoading() {
        hideLoading();
    }

    public static void hideLoadingPopup() {
        hideLoading();
    }

    public static void dismissProgress() {
        hideLoading();
    }

    /** Kept for HomeFragment's LoadingProgressDialog.Indicator.dismiss(). */
    public static final class Indicator {
        public static void dismiss() {
            hideLoading();
        }
    }

}
