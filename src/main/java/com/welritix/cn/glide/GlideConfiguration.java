package com.welritix.cn.glide;

import http.OkHttpClient;
import http.Protocols;

import app.gradient.TinyThumb;
import gradient.TransformingDecoder;
import app.icon.ComponentIconLoader;
import icon.ComponentIconLoaderFactory;
import icon.NoOpProxySelector;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.O000ou160O000ou357u160_2;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import bitmappool.BitmapPool;

import decoding.DecoderRegistry;

import downsample.Downsampler;

import format.DecodeFormat;

import option.Option;

import runtime.Checks;

import module.GlideModule;

import request.BaseRequestOptions;
import request.ResponseCallback;

import util.PolicyDialog;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Glide module that builds the shared OkHttp client and picks the bitmap decode format by device
 * RAM.
 */
public class GlideConfiguration extends GlideModule {

    public OkHttpClient client;

    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Checks.requireNotNullParam(context, "context");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts are 10000 ms, that is 10 seconds each.
        builder.oOooOęoOooOၑę(10000L, TimeUnit.MILLISECONDS);
        builder.oOOooşoOOooವş(10000L, TimeUnit.MILLISECONDS);
        builder.O000oŠO000o͗Š(10000L, TimeUnit.MILLISECONDS);
        builder.oOoooĚoOoooюĚ(Protocols.DEFAULT);
        X509TrustManager x509TrustManager = null;
        SSLSocketFactory socketFactory = null;
        try {
            // Passing a null KeyStore to init makes the factory use the platform's default trust
            // store.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Takes only the first trust manager, assuming it is the X509 one.
            final X509TrustManager systemTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            // Wraps the system trust manager, rejecting null arguments before delegating each
            // check to it.
            x509TrustManager = new X509TrustManager() {
                @Override
                public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    Checks.requireNotNullParam(chain, "chain");
                    Checks.requireNotNullParam(authType, "authType");
                    systemTrustManager.checkClientTrusted(chain, authType);
                }

                @Override
                public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    Checks.requireNotNullParam(chain, "chain");
                    Checks.requireNotNullParam(authType, "authType");
                    systemTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public final X509Certificate[] getAcceptedIssuers() {
                    return systemTrustManager.getAcceptedIssuers();
                }
            };
            // If any step in this try block throws an Exception, socketFactory stays null and the
            // client keeps its default TLS settings.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception unused) {
        } catch (Throwable th) {
            throw th;
        }
        // Apply the socket factory and trust manager only when the TLS setup succeeded
        if (socketFactory != null) {
            // Clears the cached field whenever the socket factory or trust manager changes, so a
            // stale cached value is not reused with the new settings.
            if (!Checks.isEqual(socketFactory, builder.O0oo0ŴO0oo0ဉŴ) || !Checks.isEqual(x509TrustManager, builder.O0ooŵO0ooॷŵ)) {
                builder.OoO0OƌOoO0Oҏƌ = null;
            }
            builder.O0oo0ŴO0oo0ဉŴ = socketFactory;
            // The chain cleaner is built from the same trust manager that is installed next, so
            // the two stay matched.
            builder.Oo00oƀOo00oરƀ = CertificateChainCleaner.Companion.get(x509TrustManager);
            builder.O0ooŵO0ooॷŵ = x509TrustManager;
            NoOpProxySelector noOpProxySelector = new NoOpProxySelector();
            // Swapping the proxy selector clears the same cached field.
            if (!Checks.isEqual(noOpProxySelector, builder.OOo0ŻOOo0૭Ż)) {
                builder.OoO0OƌOoO0Oҏƌ = null;
            }
            builder.OOo0ŻOOo0૭Ż = noOpProxySelector;
        }
        // Must be assigned here, because registerComponents reads this field and throws if it is
        // still null.
        client = new OkHttpClient(builder);

        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        Checks.requireNotNull((ActivityManager) systemService);
        // Low-RAM devices decode to RGB_565, which uses 2 bytes per pixel instead of 4 for
        // ARGB_8888, roughly halving bitmap memory.
        if (ActivityManagerCompat.isLowRamDevice((ActivityManager) systemService)) {
            BaseRequestOptions baseRequestOptions = new ResponseCallback();
            DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
            PolicyDialog.checkNotNull(decodeFormat);
            // The format is set under both option keys so every decode path sees the same value.
            ResponseCallback responseCallback = (ResponseCallback) baseRequestOptions.set(Option.DECODE_FORMAT, decodeFormat)
                    .set(Downsampler.DECODE_FORMAT, decodeFormat);
            glideBuilder.O0oO0űO0oO0ƙű = new O000ou160O000ou357u160_2(responseCallback);
        } else {
            BaseRequestOptions baseRequestOptions = new ResponseCallback();
            DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
            PolicyDialog.checkNotNull(decodeFormat);
            ResponseCallback responseCallback = (ResponseCallback) baseRequestOptions.set(Option.DECODE_FORMAT, decodeFormat)
                    .set(Downsampler.DECODE_FORMAT, decodeFormat);
            glideBuilder.O0oO0űO0oO0ƙű = new O000ou160O000ou357u160_2(responseCallback);
        }
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // Expects applyOptions to have already run, since it is the method that creates the
        // client.
        Checks.requireNotNullParam(registry, "registry");
        OkHttpClient okHttpClient = this.client;
        if (okHttpClient == null) {
            Checks.throwUninitialized("client");
            throw null;
        }
        // Routes Glide's InputStream loading through the OkHttp client configured above.
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(okHttpClient);
        glide.O00ooťO00ooӂť.O0Oo0ũO0Oo0ಒũ(InputStream.class, factory);
        BitmapPool bitmapPool = glide.bitmapPool;
        Checks.checkNotNullExpressionValue(bitmapPool, "glide.bitmapPool");
        BlurTransform blurTransform = new BlurTransform(context);
        // The thumbnail decoder receives the shared bitmap pool, the value 8 and the blur
        // transform.
        TransformingDecoder transformingDecoder = new TransformingDecoder(context, bitmapPool, 8, blurTransform);
        // Put the thumbnail decoder at the front of the prepend bucket
        DecoderRegistry decoderRegistry = registry.oOoOŞoOoO๓Ş;
        // Locked because the entry list is changed in place; adding at index 0 makes this decoder
        // run before the others in the bucket.
        synchronized (decoderRegistry) {
            decoderRegistry.getEntries("legacy_prepend_all").add(0,
                    new DecoderRegistry.Entry(TinyThumb.class, BitmapDrawable.class, transformingDecoder));
        }
        registry.oOooOęoOooOၑę(ComponentName.class, ComponentName.class, new ComponentIconLoaderFactory());
        // Appended rather than prepended, so decoders that were registered earlier for
        // ComponentName take priority.
        registry.oOoOŞoOoO๓Ş(new ComponentIconLoader(context), ComponentName.class, Drawable.class, "legacy_append");

    }
}
