/*
 * Decodes an Android ComponentName into the icon Drawable of the application that owns that
 * activity, as a Glide decoder. decode looks up the activity through the package manager and wraps
 * the loaded icon in DrawableIconResource, which reports a byte size for Glide's memory
 * accounting.
 */
package app.icon;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.util.Util;

public final class ComponentIconLoader implements ResourceDecoder<ComponentName, Drawable> {

    public final Context context;

    public ComponentIconLoader(Context context) {
        this.context = context;
    }

    /**
     * Wraps an icon drawable for Glide; recycle does nothing, so the drawable is not handed back
     * to any pool when Glide releases it.
     */
    public static final class DrawableIconResource extends DrawableResource<Drawable> {

        public DrawableIconResource(Drawable d) {
            super(d);
        }

        @Override
        public void recycle() {
        }

        @NonNull
        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public int getSize() {
            // A bitmap-backed icon is sized by its bitmap's bytes, e.g. 192x192 ARGB_8888 gives
            // 147456; any other drawable reports 1.
            final Drawable drawable = this.drawable;
            if (drawable instanceof BitmapDrawable) {
                return Util.getBitmapByteSize(((BitmapDrawable) drawable).getBitmap());
            } else {
                return 1;
            }
        }
    }

    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull ComponentName model, int width, int height, @NonNull Options options) {
        final PackageManager pm = context.getPackageManager();
        DrawableIconResource resource = null;
        // Takes the icon of the application that owns the activity, not the activity's own icon;
        // an unknown component prints the stack trace and leaves resource null, so decode returns
        // null.
        try {
            resource = new DrawableIconResource(
                    pm.getActivityInfo(model, 0)
                            .applicationInfo
                            .loadIcon(pm));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resource;
    }

    @Override
    public boolean handles(@NonNull ComponentName model, @NonNull Options options) {
        // Accepts every component name; a failure shows up only as a null from decode.
        return true;
    }
}
