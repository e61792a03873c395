package app.icon;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import app.gradient.TinyThumb;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import manager.PolicyDialog;
import manager.RequestManagerTreeNode;

import request.RequestOptions;

/**
 * Request manager whose builders and default options are the app's own subtypes.
 */
public final class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide, @NonNull PolicyDialog lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder O0Oo0ũO0Oo0ಒũ() {
        return (ImageRequestBuilder) super.O0Oo0ũO0Oo0ಒũ();
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder O0OooūO0Oooېū() {
        return (ImageRequestBuilder) super.O0OooūO0Oooېū();
    }

    /**
     * Every builder is created here, so the casts in the other methods hold only while the
     * superclass builds its requests through as.
     */
    @CheckResult @NonNull @Override
    public final RequestBuilder as(@NonNull Class resourceClass) {
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder O0o00ŬO0o00̹Ŭ() {
        return (ImageRequestBuilder) super.O0o00ŬO0o00̹Ŭ();
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder load(@Nullable TinyThumb url) {
        return (ImageRequestBuilder) super.load(url);
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder load(@Nullable String url) {
        return (ImageRequestBuilder) super.load(url);
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (ImageRequestBuilder) super.load(resourceId);
    }

    @Override
    public final void setRequestOptions(@NonNull RequestOptions options) {
        // Plain options are wrapped so later chained calls keep returning ImageOptions.
        if (options instanceof ImageOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new ImageOptions().apply(options));
        }
    }

}
