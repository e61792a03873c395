package loader;

import cache.ImageLoaderHolder;

/**
 * The shared loader that CommonUtils.getSingleton sets up once, together with its holder.
 */
public final class ImageLoader {
    /**
     * Both stay null until CommonUtils.getSingleton has run.
     */
    public static ImageLoader instance;
    public static ImageLoaderHolder holder;
}
