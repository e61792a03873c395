package app.task;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import image.ImageLoadingService;

/**
 * Single implementation of ImageLoadingService; the instance field is volatile so a value set on
 * one thread is seen by others.
 */
public final class ImageLoader implements ImageLoadingService {
    volatile public static ImageLoader instance = null;

    @Override
    public void load(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide
                .oOoOŞoOoO๓Ş(context)
                .get(context)
                .load(url)
                .into(imageView);
    }
}
