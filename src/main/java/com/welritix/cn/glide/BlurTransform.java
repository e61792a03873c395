/*
 * A Kotlin-style two-argument function that blurs a bitmap through Blur, using the stored Context;
 * GlideConfiguration hands it to the thumbnail decoder.
 */
package com.welritix.cn.glide;

import android.content.Context;
import android.graphics.Bitmap;

import app.gradient.BlurOptions;

import imaging.Blur;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlurTransform extends Lambda<Bitmap> implements Function2<Bitmap, BlurOptions, Bitmap> {
    public final Context context;

    /**
     * Passing 2 to the Kotlin Lambda base records the function's arity, matching Function2.
     */
    public BlurTransform(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Bitmap invoke(Bitmap bitmap, BlurOptions options) {
        // A null bitmap fails here with a NullPointerException before any blur work.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        float radius = options != null ? 0.0F : 20.0F;
        return Blur.INSTANCE.blur(this.context, bitmap, radius);
    }

}
