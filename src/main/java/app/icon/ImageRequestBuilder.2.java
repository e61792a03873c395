package app.icon;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import bitmap.DownsampleStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import engine.DiskCacheStrategy;

import load.Key;
import load.ResponseCallback;
import load.Transformation;

import request.BaseRequestOptions;
import request.RequestListener;

import transition.TransitionOptions;

/**
 * Request builder whose chained calls hand back this type. The casts assume the superclass keeps
 * returning this builder or a copy of the same class.
 */
public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder {

    /**
     * Arguments go straight to the superclass. ImageRequestManager.as creates instances with the
     * manager itself as requestManager.
     */
    public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder OoO0OƌOoO0Oҏƌ(@Nullable RequestListener listener) {
        return (ImageRequestBuilder) super.OoO0OƌOoO0Oҏƌ(listener);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder Ooo0OƗOoo0OઘƗ(@Nullable RequestListener listener) {
        return (ImageRequestBuilder) super.Ooo0OƗOoo0OઘƗ(listener);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder transition(@NonNull TransitionOptions transitionOptions) {
        return (ImageRequestBuilder) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder OoOO0ƏOoOO0ҞƏ_2(@NonNull BaseRequestOptions requestOptions) {
        return (ImageRequestBuilder) super.OoOO0ƏOoOO0ҞƏ_2(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions oOoOŞoOoO๓Ş() {
        return (ImageRequestBuilder) super.oOoOŞoOoO๓Ş();
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions transform(@NonNull Transformation transformation) {
        // Delegates to the two-argument form with the flag set.
        return (ImageRequestBuilder) transform(transformation, true);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions O0OOoŨO0OOoચŨ() {
        return (ImageRequestBuilder) super.O0OOoŨO0OOoચŨ();
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions decode(@NonNull Class resourceClass) {
        return (ImageRequestBuilder) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions signature(@NonNull Key signature) {
        return (ImageRequestBuilder) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    @CheckResult @NonNull @Override
    public final BaseRequestOptions O0ooŵO0ooॷŵ(@DrawableRes int resourceId) {
        return (ImageRequestBuilder) super.O0ooŵO0ooॷŵ(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions O0o0oůO0o0oͻů() {
        return (ImageRequestBuilder) super.O0o0oůO0o0oͻů();
    }

    @NonNull
    @Override
    public final BaseRequestOptions O0o00ŬO0o00̹Ŭ() {
        // Sets the flag directly instead of going through the superclass.
        Oo00oƀOo00oરƀ = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions O0oO0űO0oO0ƙű() {
        return (ImageRequestBuilder) super.O0oO0űO0oO0ƙű();
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions OoO0oƋOoO0oǯƋ() {
        return (ImageRequestBuilder) super.OoO0oƋOoO0oǯƋ();
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions O0oOOŲO0oOOࢲŲ() {
        return (ImageRequestBuilder) super.O0oOOŲO0oOOࢲŲ();
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions set(@NonNull ResponseCallback option, @NonNull Object y) {
        return (ImageRequestBuilder) super.set(option, y);
    }

    /**
     * The flag is passed through as given.
     */
    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions Oo0OOƂOo0OOஐƂ(boolean allow) {
        return (ImageRequestBuilder) super.Oo0OOƂOo0OOஐƂ(allow);
    }

    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions Oo00oƀOo00oરƀ() {
        return (ImageRequestBuilder) super.Oo00oƀOo00oરƀ();
    }

    /**
     * clone and both copy methods all route to the same builder copy method, so every copy path
     * yields a builder of this class.
     */
    @CheckResult
    @Override
    public final Object clone() {
        return (ImageRequestBuilder) super.OoOoOƓOoOoOಢƓ_2();
    }

    @CheckResult
    @Override
    public final RequestBuilder OoOoOƓOoOoOಢƓ_2() {
        return (ImageRequestBuilder) super.OoOoOƓOoOoOಢƓ_2();
    }

    /**
     * The options-level copy method is sent to the builder copy method, so copying keeps the
     * model, listeners and transcode class along with the options.
     */
    @CheckResult
    @Override
    public final BaseRequestOptions oOOooşoOOooವş_2() {
        return (ImageRequestBuilder) super.OoOoOƓOoOoOಢƓ_2();
    }

    /**
     * The resource id may be null. Non-null ids must be drawable or raw resources, as the
     * annotations declare.
     */
    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder load(@DrawableRes @Nullable @RawRes final Integer resourceId) {
        return (ImageRequestBuilder) super.load(resourceId);
    }

    /**
     * Object and String models both go through one shared model-setting method instead of the
     * superclass load overloads, so they are handled alike.
     */
    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder load(@Nullable Object model) {
        return (ImageRequestBuilder) OoooƝOoooैƝ(model);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder load(@Nullable String model) {
        return (ImageRequestBuilder) OoooƝOoooैƝ(model);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder OoooOƟOoooOˡƟ(@Nullable RequestBuilder builder) {
        return (ImageRequestBuilder) super.OoooOƟOoooOˡƟ(builder);
    }

    /**
     * apply is routed to the same method as OoOO0ƏOoOO0ҞƏ_2, so both names merge options
     * identically.
     */
    @CheckResult
    @NonNull
    @Override
    public final BaseRequestOptions apply(@NonNull BaseRequestOptions requestOptions) {
        return (ImageRequestBuilder) super.OoOO0ƏOoOO0ҞƏ_2(requestOptions);
    }

}
