/*
 * Inflates the activity_privacy layout and binds an ImageView, a TextView and a WebView beneath a
 * LinearLayout root. inflate resolves them from snake_case IDs into fields with different names,
 * and throws naming the first ID it cannot find.
 */
package com.welritix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welritix.cn.R;

public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    /**
     * Stores the arguments unchanged: imageView comes from R.id.image_one, textView from
     * R.id.text_one and webView from R.id.web_one.
     */
    public ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_privacy, null, false);
        int id;
        // The order image_one, text_one, web_one decides which ID is named when several are
        // absent, and each break leaves id on the failed lookup.
        missingId: {
            id = R.id.image_one;
            ImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.text_one;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.web_one;
            WebView webView = ViewBindings.findChildViewById(root, id);
            if (webView == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast, and the cast runs only after all
            // three views were found.
            return new ActivityPrivacyBinding((LinearLayout) root, imageView, textView, webView);
        }
        // Converts the numeric ID to its package:type/entry name, for example one ending in
        // id/web_one when the WebView is absent.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
