/*
 * Sets up Glide for the app: applyOptions builds an OkHttp client and picks the default bitmap
 * format from the device's memory class. registerComponents then routes Glide's URL loads through
 * that client and registers loaders and decoders for thumbnails, gradient placeholders and
 * component icons. The client field is the state shared between the two calls. Glide calls
 * applyOptions before registerComponents, and registerComponents throws if client was never set.
 */
package com.welritix.cn.glide;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import app.gradient.GradientModel;
import app.gradient.PlaceholderLoader;
import app.gradient.TinyThumb;
import app.gradient.TinyThumbDecoder;
import app.gradient.TinyThumbLoader;
import app.icon.ComponentIconLoader;
import app.icon.ComponentModelLoaderFactory;
import icon.NoOpProxySelector;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.resource.gif.GifOptions;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.util.Preconditions;

@GlideModule
public class GlideConfiguration extends AppGlideModule {

    /**
     * Set in applyOptions and read in registerComponents; it stays null until applyOptions runs.
     */
    public OkHttpClient client;

    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write timeouts are each 10000 ms, that is 10 seconds.
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        // OkHttp requires HTTP_1_1 in this list when HTTP_2 is offered; the order states the
        // preference.
        builder.protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        X509TrustManager x509TrustManager = null;
        SSLSocketFactory socketFactory = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // Takes the first trust manager and casts it, so a non-X509 first entry throws and
            // lands in the catch below.
            final X509TrustManager systemTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            // Each check is delegated unchanged to the system trust manager, so a chain it rejects
            // throws the same CertificateException here.
            x509TrustManager = new X509TrustManager() {
                @Override
                public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    Intrinsics.checkNotNullParameter(chain, "chain");
                    Intrinsics.checkNotNullParameter(authType, "authType");
                    systemTrustManager.checkClientTrusted(chain, authType);
                }

                @Override
                public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    Intrinsics.checkNotNullParameter(chain, "chain");
                    Intrinsics.checkNotNullParameter(authType, "authType");
                    systemTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public final X509Certificate[] getAcceptedIssuers() {
                    return systemTrustManager.getAcceptedIssuers();
                }
            };
            // A failure here or in init also falls to the empty catch, leaving socketFactory null.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception unused) {
        }
        // Apply the socket factory and trust manager only when the TLS setup succeeded
        if (socketFactory != null) {
            // OkHttp builds the certificate chain cleaner from the same trust manager, so the two
            // stay matched.
            builder.sslSocketFactory(socketFactory, x509TrustManager);
            builder.proxySelector(new NoOpProxySelector());
        }
        // The client is built in every case, with the system TLS defaults when the custom setup
        // failed.
        client = builder.build();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Throws if the system returns no ActivityManager, which stops Glide setup.
        Intrinsics.checkNotNull(activityManager);
        // Low-RAM devices decode bitmaps and GIF frames as RGB_565, at 2 bytes per pixel, instead
        // of ARGB_8888 at 4. A 1000 x 1000 image then takes about 2 MB, not 4 MB, at the cost of
        // the alpha channel and some colour depth.
        if (ActivityManagerCompat.isLowRamDevice(activityManager)) {
            RequestOptions requestOptions = new RequestOptions();
            DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
            Preconditions.checkNotNull(decodeFormat);
            // The format is set for both the GIF decoder and the Downsampler so that still images
            // and animated frames match.
            RequestOptions defaultOptions = requestOptions.set(GifOptions.DECODE_FORMAT, decodeFormat)
                    .set(Downsampler.DECODE_FORMAT, decodeFormat);
            glideBuilder.setDefaultRequestOptions(defaultOptions);
        } else {
            RequestOptions requestOptions = new RequestOptions();
            DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
            Preconditions.checkNotNull(decodeFormat);
            RequestOptions defaultOptions = requestOptions.set(GifOptions.DECODE_FORMAT, decodeFormat)
                    .set(Downsampler.DECODE_FORMAT, decodeFormat);
            glideBuilder.setDefaultRequestOptions(defaultOptions);
        }
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        OkHttpClient okHttpClient = this.client;
        // Reached only if Glide calls this before applyOptions, or applyOptions never ran; it
        // throws rather than build a loader without a client.
        if (okHttpClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            throw null;
        }
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(okHttpClient);
        // Replaces Glide's default URL loader, so every GlideUrl load uses the timeouts, protocols
        // and TLS settings of the client above.
        registry.replace(GlideUrl.class, InputStream.class, factory);
        BitmapPool bitmapPool = glide.getBitmapPool();
        Intrinsics.checkNotNullExpressionValue(bitmapPool, "glide.bitmapPool");
        // The decoder receives the blur function and Glide's shared bitmap pool, so its bitmaps
        // are drawn from and recycled through the same pool as other loads.
        BlurTransform blurTransform = new BlurTransform(context);
        TinyThumbDecoder transformingDecoder = new TinyThumbDecoder(context, bitmapPool, 8, blurTransform);
        // Put the thumbnail decoder at the front of the prepend bucket, so it runs before the
        // others in the bucket.
        registry.prepend(TinyThumb.class, BitmapDrawable.class, transformingDecoder);
        // The model loader hands a TinyThumb model on as TinyThumb data, which the decoder
        // registered above turns into a BitmapDrawable.
        registry.append(TinyThumb.class, TinyThumb.class, new TinyThumbLoader.Factory());
        // Loaders and decoders added with append run after those already registered for the same
        // types.
        registry.append(GradientModel.class, GradientModel.class, new PlaceholderLoader.Factory());
        registry.append(ComponentName.class, ComponentName.class, new ComponentModelLoaderFactory());
        // With the loader on the line before, a ComponentName request becomes a ComponentName data
        // item that this component turns into a Drawable, using the Context passed in.
        registry.append(ComponentName.class, Drawable.class, new ComponentIconLoader(context));

    }
}
