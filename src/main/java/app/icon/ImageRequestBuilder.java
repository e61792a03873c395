/*
 * Collects image-load settings for one URL and turns them into a single Glide request for an
 * ImageView. Callers chain override, withCrossFade and centerCrop, which only record Option and
 * Transform entries in two lists. into then starts a request from the URL, applies each recorded
 * transform through an ImageOptions, adds a no-resource placeholder and a ten-minute time-bucket
 * signature, applies the recorded options, and finally loads into the view with this object as
 * listener. The nested GlideRequest subclass re-exposes RequestBuilder methods, casting each
 * result to its own type.
 */
package app.icon;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.app.ActivityManagerCompat;

import app.gradient.TinyThumb;
import app.transform.BlurTransformation;
import app.transform.GradientTransformation;
import app.transform.PixelationTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Builder state lives in public mutable lists, so into reads whatever entries callers added or
 * edited through the public Transform and Option fields; nothing is cleared after into, so a
 * second call reuses the same entries.
 */
public final class ImageRequestBuilder implements RequestListener<Drawable> {

    /**
     * Width of one signature window: 10 minutes is 600,000 ms, so images fetched within the same
     * window share a cache key.
     */
    public static final long CACHE_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(10);

    public final Context context;
    public final RequestManager requestManager;
    /**
     * Read once at construction; withCrossFade consults it to skip the fade on devices the system
     * reports as low-RAM.
     */
    public final boolean isLowRamDevice;

    /**
     * Kept in call order and applied in that order by into, so with two override entries the last
     * one's size is the one left on the request.
     */
    public final ArrayList<Option> options = new ArrayList<>();
    /**
     * Applied by into in insertion order; a duplicate entry, such as from two centerCrop calls, is
     * simply applied twice.
     */
    public final ArrayList<Transform> transforms = new ArrayList<>();

    /**
     * The model passed to requestManager.load; it is fixed for the life of the builder.
     */
    public final String url;

    public ImageRequestBuilder(Context context, RequestManager requestManager, String url) {
        this.context = context;
        this.requestManager = requestManager;
        this.url = url;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.isLowRamDevice = ActivityManagerCompat.isLowRamDevice(activityManager);
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // false lets the target show the resource with its transition.
        return false;
    }

    /**
     * Records a fixed size instead of sizing to the view; the ints are boxed into the Option and
     * unboxed again when into calls override.
     */
    public ImageRequestBuilder override(int width, int height) {
        options.add(new Option(width, height));
        return this;
    }

    /**
     * On a low-RAM device no entry is added, so the image appears without the 300 ms fade; the
     * call still returns this for chaining.
     */
    public ImageRequestBuilder withCrossFade() {
        if (!isLowRamDevice) {
            options.add(new Option());
        }
        return this;
    }

    /**
     * A new Transform's name defaults to centerCrop, so this entry selects the center-crop case in
     * into; the blur and gradient cases need an entry whose public name field is set to one of
     * those names.
     */
    public ImageRequestBuilder centerCrop() {
        transforms.add(new Transform());
        return this;
    }

    public void into(ImageView view) {
        // Every transform case calls apply on this same builder and keeps the returned builder in
        // result.
        RequestBuilder<Drawable> requestBuilder = requestManager.load(url);

        ImageOptions requestOptions = new ImageOptions();
        // result stays null when transforms is empty or no entry name matches a case; then none of
        // the options and not the final load run, and the view is left as it was.
        RequestBuilder<Drawable> result = null;
        for (Transform transform : transforms) {
            switch (transform.name) {
                case "blur":
                    // Each case builds its transformation from the Transform's public fields,
                    // which all start as null: blur and dominantOverlayGradient read blurRadius
                    // and sampleSize, and partialBlur also reads ratio and color.
                    result = requestBuilder.apply(requestOptions.transform(new PixelationTransformation(context, transform.blurRadius,
                            transform.sampleSize)));
                    break;

                case "partialBlur":
                    result = requestBuilder.apply(requestOptions.transform(new BlurTransformation(context, transform.ratio,
                            transform.blurRadius, transform.sampleSize, transform.color)));
                    break;

                case "dominantOverlayGradient":
                    result = requestBuilder.apply(requestOptions.transform(new GradientTransformation(context, transform.blurRadius,
                            transform.sampleSize)));
                    break;

                case "centerCrop":
                    result = requestBuilder.apply(requestOptions.centerCrop());
                    break;
            }
        }

        // Resource id 0 names no drawable, so no placeholder image is set; this and the signature
        // are applied after the transform loop, on the same builder.
        requestBuilder.apply(requestOptions.placeholder(0));
        // Signature that changes every ten minutes.
        ImageOptions signedOptions = requestOptions.signature(new ObjectKey(SystemClock.elapsedRealtime() / CACHE_DURATION_MILLIS));
        requestBuilder.apply(signedOptions);

        // Options only take effect when a transform produced result; otherwise every entry is
        // skipped.
        for (Option option : options) {
            if (result != null) {
                switch (option.name) {
                    case "withCrossFade":
                        DrawableTransitionOptions fadeOptions = new DrawableTransitionOptions();
                        // 300 is the fade duration in milliseconds.
                        fadeOptions.crossFade(new DrawableCrossFadeFactory.Builder(300).build());
                        result.transition(fadeOptions);
                        break;

                    // Neither Option constructor creates a tinyThumb entry, so one needs name and
                    // header set through the public fields; header builds the TinyThumb model for
                    // a thumbnail request shown while the full image loads.
                    case "tinyThumb":
                        result
                                .thumbnail(requestManager.load(new TinyThumb(option.header)))
                                .listener(this);
                        break;

                    case "override":
                        result.override(option.width, option.height);
                        break;
                }
            }
        }
        if (result != null) {
            // this is registered as listener before the load starts, so the two callbacks in this
            // class receive the outcome for the view's target.
            result.listener(this).into(view);
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on to notify the target of the failure, so an error
        // drawable on the request can still show.
        return false;
    }

    /**
     * Describes one transformation step with public, nullable fields and name defaulting to
     * centerCrop, so a new Transform means center crop unless changed; as an inner class each
     * instance holds a reference to its builder.
     */
    public final class Transform {

        public String name = "centerCrop";
        public Float ratio = null;
        public Integer sampleSize = null;
        public Integer blurRadius = null;
        public Integer color = null;
    }

    /**
     * Describes one request option by name: the sized constructor yields override and the
     * no-argument one yields withCrossFade, while header is read only for tinyThumb.
     */
    public final class Option {
        public String name, header;
        public Integer width, height;

        public Option(Integer width, Integer height) {
            name = "override";
            header = null;
            this.width = width;
            this.height = height;
        }

        public Option() {
            name = "withCrossFade";
            header = null;
            width = null;
            height = null;
        }
    }

    /**
     * Raw-typed subclass of Glide's RequestBuilder whose overrides each delegate to the superclass
     * and cast the result to GlideRequest, which checks at run time that the chain keeps returning
     * an instance of this class; the declared return types stay RequestBuilder or
     * BaseRequestOptions.
     */
    public static final class GlideRequest<TranscodeType> extends RequestBuilder {

        /**
         * Passes all four arguments unchanged to RequestBuilder; the transcode class sets what
         * resource type the request produces.
         */
        public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
            super(glide, requestManager, transcodeClass, context);
        }

        @CheckResult
        @NonNull
        @Override
        public final RequestBuilder addListener(@Nullable RequestListener listener) {
            return (GlideRequest) super.addListener(listener);
        }

        @CheckResult
        @NonNull
        @Override
        public final RequestBuilder listener(@Nullable RequestListener listener) {
            // Glide's listener replaces any listeners set before it, whereas addListener appends
            // to them.
            return (GlideRequest) super.listener(listener);
        }

        @CheckResult
        @NonNull
        @Override
        public final RequestBuilder transition(@NonNull TransitionOptions transitionOptions) {
            return (GlideRequest) super.transition(transitionOptions);
        }

        @CheckResult
        @NonNull
        @Override
        public final RequestBuilder apply(@NonNull BaseRequestOptions requestOptions) {
            // Merges the given options into this builder's own options.
            return (GlideRequest) super.apply(requestOptions);
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions dontAnimate() {
            return (GlideRequest) super.dontAnimate();
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions transform(@NonNull Transformation transformation) {
            return (GlideRequest) super.transform(transformation);
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions centerCrop() {
            return (GlideRequest) super.centerCrop();
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions decode(@NonNull Class resourceClass) {
            return (GlideRequest) super.decode(resourceClass);
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions signature(@NonNull Key signature) {
            return (GlideRequest) super.signature(signature);
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
            return (GlideRequest) super.downsample(strategy);
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
            return (GlideRequest) super.diskCacheStrategy(strategy);
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions priority(@NonNull Priority priority) {
            return (GlideRequest) super.priority(priority);
        }

        @CheckResult @NonNull @Override
        public final BaseRequestOptions placeholder(@DrawableRes int resourceId) {
            return (GlideRequest) super.placeholder(resourceId);
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions optionalCenterCrop() {
            return (GlideRequest) super.optionalCenterCrop();
        }

        @NonNull
        @Override
        public final BaseRequestOptions lock() {
            // Not marked CheckResult, since it is called for its effect of freezing these options
            // against later changes.
            return (GlideRequest) super.lock();
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions optionalCenterInside() {
            return (GlideRequest) super.optionalCenterInside();
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions override(int width, int height) {
            return (GlideRequest) super.override(width, height);
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions optionalFitCenter() {
            return (GlideRequest) super.optionalFitCenter();
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions fitCenter() {
            return (GlideRequest) super.fitCenter();
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions set(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value) {
            return (GlideRequest) super.set(option, value);
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions skipMemoryCache(boolean allow) {
            return (GlideRequest) super.skipMemoryCache(allow);
        }

        @CheckResult
        @NonNull
        @Override
        public final BaseRequestOptions dontTransform() {
            return (GlideRequest) super.dontTransform();
        }

        /**
         * clone and both copy methods all route to the same builder copy method, so every copy path
         * yields a builder of this class.
         * The options-level copy method is sent to the builder copy method, so copying keeps the
         * model, listeners and transcode class along with the options.
         */
        @CheckResult
        @Override
        public final RequestBuilder clone() {
            return (GlideRequest) super.clone();
        }

        @CheckResult
        @NonNull
        @Override
        public final RequestBuilder load(@DrawableRes @Nullable @RawRes final Integer resourceId) {
            return (GlideRequest) super.load(resourceId);
        }

        /**
         * Object and String models are handled alike by the superclass.
         */
        @CheckResult
        @NonNull
        @Override
        public final RequestBuilder load(@Nullable Object model) {
            return (GlideRequest) super.load(model);
        }

        @CheckResult
        @NonNull
        @Override
        public final RequestBuilder load(@Nullable String model) {
            return (GlideRequest) super.load(model);
        }

        @CheckResult
        @NonNull
        @Override
        public final RequestBuilder thumbnail(@Nullable RequestBuilder builder) {
            // The thumbnail request runs alongside the main one and its image is shown until the
            // full image is ready.
            return (GlideRequest) super.thumbnail(builder);
        }

    }
}
