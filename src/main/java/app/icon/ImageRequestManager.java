/*
 * Glide request manager that makes the builders it produces ImageRequestBuilder.GlideRequest
 * instances and keeps its default options typed as ImageOptions. as(Class) constructs the
 * GlideRequest directly from the glide and context fields set up by the superclass constructor.
 * The asBitmap, asDrawable, asGif and load overrides cast what the superclass returns, relying on
 * it to create builders through as(Class). Return types stay raw RequestBuilder, so callers must
 * cast to reach GlideRequest methods.
 */
package app.icon;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder asBitmap() {
        return (ImageRequestBuilder.GlideRequest) super.asBitmap();
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder asDrawable() {
        return (ImageRequestBuilder.GlideRequest) super.asDrawable();
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder as(@NonNull Class resourceClass) {
        // Passes this manager and the requested resource class, for example Bitmap.class for a
        // bitmap builder, into the new GlideRequest.
        return new ImageRequestBuilder.GlideRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder asGif() {
        return (ImageRequestBuilder.GlideRequest) super.asGif();
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder load(@Nullable Object url) {
        return (ImageRequestBuilder.GlideRequest) super.load(url);
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder load(@Nullable String url) {
        return (ImageRequestBuilder.GlideRequest) super.load(url);
    }

    @CheckResult @NonNull @Override
    public final RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (ImageRequestBuilder.GlideRequest) super.load(resourceId);
    }

    @Override
    public final void setRequestOptions(@NonNull RequestOptions options) {
        // Plain options are wrapped so later chained calls keep returning ImageOptions.
        if (options instanceof ImageOptions) {
            super.setRequestOptions(options);
        } else {
            // apply copies the plain options' settings onto a fresh ImageOptions, so a
            // RequestOptions with centerCrop set becomes an ImageOptions with centerCrop set,
            // while ImageOptions instances are stored as given.
            super.setRequestOptions(new ImageOptions().apply(options));
        }
    }

}
