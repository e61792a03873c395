/*
 * Holds a Context and an ImageRequestManager, exposed through a RequestManager field; the class
 * has no methods of its own.
 */
package app.icon;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class GalleryImageLoader {

    public final Context context;
    public final RequestManager requestManager;

    public GalleryImageLoader(Context context, ImageRequestManager imageRequestManager) {
        this.context = context;
        this.requestManager = imageRequestManager;
    }
}
