/*
 * Glide request options subclass that overrides the chained option methods, delegates each call to
 * the superclass and casts the returned options back to ImageOptions, so a chain such as new
 * ImageOptions().centerCrop().override(64, 64) stays typed as ImageOptions. The casts hold only
 * while the superclass returns the receiver itself or a copy of the same runtime class.
 */
package app.icon;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls hand back this type.
 */
public final class ImageOptions extends RequestOptions {

    // region Override inherited methods

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this one through the superclass; the parameter is the
        // shared base type, so another ImageOptions and a plain RequestOptions are both accepted.
        return (ImageOptions) super.apply(requestOptions);
    }

    /**
     * Unlike most overrides here, autoClone and lock carry no CheckResult annotation, so callers
     * may call them for their effect and ignore the result.
     */
    @NonNull
    @Override
    public final ImageOptions autoClone() {
        return (ImageOptions) super.autoClone();
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    /**
     * The Transformation parameter is raw, so the compiler checks no resource type against it.
     */
    @CheckResult
    @NonNull
    @Override
    public final ImageOptions transform(@NonNull Transformation transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions decode(@NonNull Class clazz) {
        return (ImageOptions) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions signature(@NonNull Key signature) {
        return (ImageOptions) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions priority(@NonNull Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @CheckResult @NonNull @Override
    public final ImageOptions placeholder(@DrawableRes int resourceId) {
        return (ImageOptions) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public final ImageOptions lock() {
        return (ImageOptions) super.lock();
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    /**
     * Width and height are passed on unchanged; for example, override(48, 48) requests a 48 by 48
     * pixel target size.
     */
    @CheckResult
    @NonNull
    @Override
    public final ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    /**
     * The value is typed Object here, so pairing an option with a value of the wrong type is not
     * caught by the compiler.
     */
    @CheckResult
    @NonNull
    @Override
    public final ImageOptions set(@NonNull Option option, @NonNull Object value) {
        return (ImageOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions skipMemoryCache(boolean allow) {
        // The argument is ignored; the flag is always passed as true.
        return (ImageOptions) super.skipMemoryCache(true);
    }

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions dontTransform() {
        return (ImageOptions) super.dontTransform();
    }

    /**
     * Unlike the other overrides, clone has no NonNull annotation; the cast keeps the copy typed
     * as ImageOptions.
     */
    @CheckResult
    @Override
    public final ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    // endregion

}
