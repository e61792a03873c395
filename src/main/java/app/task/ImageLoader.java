/*
 * Supplies the picture library's image engine with a lazily created singleton that loads URLs into
 * ImageViews through Glide.
 */
package app.task;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.luck.picture.lib.engine.ImageEngine;

public final class ImageLoader implements ImageEngine {
    volatile public static ImageLoader instance = null;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock ensure
     * only one instance is created when threads race.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide
                .get(context).getRequestManagerRetriever()
                .get(context)
                .load(url)
                .into(imageView);
    }
}
