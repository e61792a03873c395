package cache;

import android.content.Context;

/**
 * The one holder that CommonUtils.getSingleton creates for its loader: the context it was made with
 * and the name it was given.
 */
public final class ImageLoaderHolder {
    /**
     * Stays null until assigned from outside; the constructor never sets it.
     */
    public static ImageLoaderHolder instance;

    public final Context context;
    public final String name;

    public ImageLoaderHolder(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
