package app.icon;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.core.app.ActivityManagerCompat;

import app.crossfade.CrossFadeFactory;
import app.fade.FadeOptions;
import app.gradient.TinyThumb;
import app.request.BaseImageOptions;
import app.request.ImageOptions;
import app.request.LoadListener;
import app.signature.CacheSignature;
import app.transform.BlurTransformation;
import app.transform.DominantOverlayTransformation;
import app.transform.PixelationTransformation;
import app.transition.FadeTransition;
import app.transition.LoadTransition;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ImageRequestBuilder implements LoadListener<Drawable> {

    /**
     * Ten minutes, used to bucket the cache signature.
     */
    public static final long CACHE_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(10);

    public final Context context;
    public final RequestManager requestManager;
    /**
     * Read once at construction; low-RAM devices skip the cross-fade.
     */
    public final boolean isLowRamDevice;

    public final ArrayList<Option> options = new ArrayList<>();
    public final ArrayList<Transform> transforms = new ArrayList<>();

    public final String url;

    public ImageRequestBuilder(Context context, RequestManager requestManager, String url) {
        this.context = context;
        this.requestManager = requestManager;
        this.url = url;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.isLowRamDevice = ActivityManagerCompat.isLowRamDevice(activityManager);
    }

    @Override
    public void onResourceReady(Object resource, LoadTransition transition) {
        Drawable drawable = (Drawable) resource;
        if (transition instanceof FadeTransition) {
            FadeTransition fadeTransition = (FadeTransition) transition;
        }
    }

    public ImageRequestBuilder override(int width, int height) {
        options.add(new Option(width, height));
        return this;
    }

    /**
     * Adds nothing on low-RAM devices, so the call stays chainable either way.
     */
    public ImageRequestBuilder withCrossFade() {
        if (!isLowRamDevice) {
            options.add(new Option());
        }
        return this;
    }

    public ImageRequestBuilder centerCrop() {
        transforms.add(new Transform());
        return this;
    }

    /**
     * Builds the request from the stored transforms and options, then starts loading into the
     * view.
     */
    public void into(ImageView view) {
        RequestBuilder<Drawable> requestBuilder = requestManager.load(url);

        BaseImageOptions<ImageOptions> requestOptions = new ImageOptions();
        RequestBuilder<Drawable> result = null;
        // Each transform replaces result, so only the last one in the list stays in effect.
        for (Transform transform : transforms) {
            switch (transform.name) {
                case "blur":
                    result = requestBuilder.OoOO0ƏOoOO0ҞƏ_2(requestOptions.transform(new PixelationTransformation(context, transform.sampleSize,
                            transform.blurRadius), true));
                    break;

                case "partialBlur":
                    result = requestBuilder.OoOO0ƏOoOO0ҞƏ_2(requestOptions.transform(new BlurTransformation(context, transform.ratio,
                            transform.sampleSize, transform.blurRadius, transform.bitmapPool), true));
                    break;

                case "dominantOverlayGradient":
                    result = requestBuilder.OoOO0ƏOoOO0ҞƏ_2(requestOptions.transform(new DominantOverlayTransformation(context, transform.sampleSize,
                            transform.blurRadius), true));
                    break;

                case "centerCrop":
                    // Default Transform name is centerCrop, so centerCrop() lands here.
                    result = requestBuilder.OoOO0ƏOoOO0ҞƏ_2(requestOptions.centerCrop());
                    break;
            }
        }

        requestBuilder.OoOO0ƏOoOO0ҞƏ_2(requestOptions.placeholder(0));
        // Signature that changes every ten minutes.
        ImageOptions signedOptions = requestOptions.signature(new CacheSignature(SystemClock.elapsedRealtime() / CACHE_DURATION_MILLIS));

        // Options are applied only when at least one transform produced a request.
        for (Option option : options) {
            if (result != null) {
                switch (option.name) {
                    case "withCrossFade":
                        FadeOptions fadeOptions = new FadeOptions();
                        // Cross-fade lasts 300 ms.
                        fadeOptions.factory = new CrossFadeFactory(300);
                        result.o0000Ơo0000ୋƠ(fadeOptions);
                        break;

                    case "tinyThumb":
                        result
                                .OoooOƟOoooOˡƟ(requestManager.O0oO0űO0oO0ƙű(new TinyThumb(option.header)))
                                .Ooo0OƗOoo0OઘƗ(this);
                        break;

                    case "override":
                        // Fixes the decoded size to the width and height given to override.
                        result.O0oo0ŴO0oo0ဉŴ(option.width, option.height);
                        break;
                }
            }
        }
        // With no transforms nothing is loaded and the view is left unchanged.
        if (result != null) {
            result.Ooo0OƗOoo0OઘƗ(this).into(view);
        }
    }

    @Override
    public void onLoadCleared() {

    }

    /**
     * Per-load parameters; nullable fields stay unset unless a blur-type name needs them.
     */
    public final class Transform {

        public String name = "centerCrop";
        public Float ratio = null;
        public Integer sampleSize = null;
        public Integer blurRadius = null;
        public Integer bitmapPool = null;
    }

    /**
     * The constructor picks the kind: with sizes it is "override", without them "withCrossFade".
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
}
