/*
 * Finds the orientation of a captured image or video on a background thread, then on success
 * stores it on the media item, swapping width and height for the two sideways values. When a
 * holder is given, it also appends the item to the holder's list and passes that list to the
 * holder's activity. onSuccess consumes the result of doInBackground, and the media item is
 * changed in place.
 */
package app.device;

import app.util.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.MediaUtils;

import java.util.List;

public final class MediaResultCallback extends PictureThreadUtils.SimpleTask<Integer> {
    public final LocalMedia media;
    public final Context context;
    /**
     * May be null; then onSuccess only updates the media item.
     */
    public final Holder holder;

    /** The camera screen and the list the finished media is added to. */
    public static final class Holder {
        public Activity activity;
        public List<LocalMedia> mediaList;
    }

    public MediaResultCallback(final LocalMedia media, final Context context, Holder holder) {
        this.media = media;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final Integer doInBackground() {
        if (CommonUtils.isImageMime(media.getMimeType())) {
            return MediaUtils.getImageOrientationForUrl(context, media.getPath());
        } else if (CommonUtils.isVideoMime(media.getMimeType())) {
            // Content-URI video paths are parsed and read through the context; other paths are
            // read directly.
            if (CommonUtils.isContentUri(media.getPath())) {
                return MediaUtils.getVideoOrientationForUri(context, Uri.parse(media.getPath()));
            } else {
                return MediaUtils.getVideoOrientationForUrl(media.getPath());
            }
        } else {
            // Any other MIME type yields 0, so onSuccess leaves width and height unchanged.
            return 0;
        }
    }

    @Override
    public final void onSuccess(Integer orientation) {
        // rotated by 90 or 270 degrees: width and height trade places
        if (orientation == 6 || orientation == 8) {
            // The old width is kept in a local before being overwritten, so a 4000x3000 item with
            // orientation 6 becomes 3000x4000.
            int width = media.getWidth();
            media.setWidth(media.getHeight());
            media.setHeight(width);
        }
        this.media.setOrientation(orientation);
        if (holder != null) {
            // Requires the holder's activity to be a PictureSelectorCameraEmptyActivity and its
            // list to be non-null, or this throws.
            final PictureBaseActivity activity = (PictureSelectorCameraEmptyActivity) holder.activity;
            final List<LocalMedia> list = holder.mediaList;
            list.add(this.media);
            activity.onResult(list);
        }
    }
}
