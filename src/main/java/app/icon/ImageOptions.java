package app.icon;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import bitmap.DownsampleStrategy;

import com.bumptech.glide.Priority;

import engine.DiskCacheStrategy;

import load.Key;
import load.ResponseCallback;
import load.Transformation;

import request.BaseRequestOptions;
import request.RequestOptions;

/**
 * Request options whose chained calls hand back this type.
 */
public final class ImageOptions extends RequestOptions {

    // region Override inherited methods

    @CheckResult
    @NonNull
    @Override
    public final ImageOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Every override here casts the superclass result back to ImageOptions. This holds only
        // while the superclass hands back this object or one of the same runtime class; anything
        // else throws ClassCastException.
        return (ImageOptions) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public final BaseRequestOptions oOoooĚoOoooюĚ() {
        return (ImageOptions) super.oOoooĚoOoooюĚ();
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions oOoOŞoOoO๓Ş() {
        // Always fails with a NullPointerException.
        throw null;
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions transform(@NonNull Transformation transformation) {
        // Delegates to the two-argument form with the flag set.
        return (ImageOptions) transform(transformation, true);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions O0OOoŨO0OOoચŨ() {
        return (ImageOptions) super.O0OOoŨO0OOoચŨ();
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions decode(@NonNull Class clazz) {
        return (ImageOptions) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions signature(@NonNull Key signature) {
        return (ImageOptions) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions priority(@NonNull Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    /**
     * The resource id must be a drawable resource, as the annotation declares.
     */
    @CheckResult @NonNull @Override
    public final BaseRequestOptions O0ooŵO0ooॷŵ(@DrawableRes int resourceId) {
        return (ImageOptions) super.O0ooŵO0ooॷŵ(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions O0o0oůO0o0oͻů() {
        return (ImageOptions) super.O0o0oůO0o0oͻů();
    }

    @NonNull
    @Override
    public final BaseRequestOptions O0o00ŬO0o00̹Ŭ() {
        // Sets the flag directly instead of going through the superclass.
        Oo00oƀOo00oરƀ = true;
        // Returns this object itself, not a copy, so the caller's reference sees the changed flag.
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions O0oO0űO0oO0ƙű() {
        return (ImageOptions) super.O0oO0űO0oO0ƙű();
    }

    /**
     * Width and height pass through unchanged; any checks on them are left to the superclass.
     */
    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions OoO0oƋOoO0oǯƋ() {
        return (ImageOptions) super.OoO0oƋOoO0oǯƋ();
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions O0oOOŲO0oOOࢲŲ() {
        return (ImageOptions) super.O0oOOŲO0oOOࢲŲ();
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions set(@NonNull ResponseCallback option, @NonNull Object y) {
        return (ImageOptions) super.set(option, y);
    }

    /**
     * Callers cannot turn this setting off through ImageOptions.
     */
    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions Oo0OOƂOo0OOஐƂ(boolean allow) {
        // The argument is ignored; the flag is always passed as true.
        return (ImageOptions) super.Oo0OOƂOo0OOஐƂ(true);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions Oo00oƀOo00oરƀ() {
        return (ImageOptions) super.Oo00oƀOo00oરƀ();
    }

    /**
     * clone is routed to the superclass copy method rather than Object.clone, so a copy goes
     * through the same path as an explicit copy call.
     */
    @CheckResult
    @Override
    public final Object clone() {
        return (ImageOptions) super.oOOooşoOOooವş_2();
    }

    @CheckResult
    @Override
    public final BaseRequestOptions oOOooşoOOooವş_2() {
        return (ImageOptions) super.oOOooşoOOooವş_2();
    }

    // endregion

}
