/*
 * Reads a video's width and height from its metadata on a background thread and writes them onto
 * the given media item on success. doInBackground returns a two-element array with width first,
 * which onSuccess reads by position.
 */
package app.device;

import app.util.CommonUtils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;

public final class VideoSizeTask extends PictureThreadUtils.SimpleTask<Integer[]> {
    public final Uri sourceUri;
    public final Context context;
    public final LocalMedia localMedia;

    public VideoSizeTask(Context context, Uri sourceUri, LocalMedia localMedia) {
        this.context = context;
        this.sourceUri = sourceUri;
        this.localMedia = localMedia;
    }

    @Override
    public final Integer[] doInBackground() throws Throwable {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, sourceUri);

            int w = CommonUtils.toIntSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int h = CommonUtils.toIntSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            return new Integer[]{w, h};
        } finally {
            // Released in finally so the retriever is freed even when setDataSource or metadata
            // extraction throws.
            retriever.release();
        }
    }

    @Override
    public final void onSuccess(Integer[] result) {
        //更新信息到图片上
        localMedia.setWidth(result[0]);
        localMedia.setHeight(result[1]);
        // The task cancels itself through the thread helper once the sizes are stored.
        PictureThreadUtils.cancel(this);
    }
}
