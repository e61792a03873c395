package app.device;

import app.util.CommonUtils;

import android.content.Context;
import android.net.Uri;

import app.me.listeners.CommunityImageSaver;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import threading.TaskExecutor;

public final class MediaResultCallback extends TaskExecutor.Task<Integer> {
    public final LocalMedia media;
    public final Context context;
    public final CommunityImageSaver holder;
    public MediaResultCallback(final LocalMedia _media, final Context _mContext, CommunityImageSaver _holder) {
        this.media = _media;
        this.context = _mContext;
        this.holder = _holder;
    }

    @Override
    public final Integer doInBackground() {
        // The result is an EXIF-style orientation code; the swap below reacts only to 6 and 8.
        if (CommonUtils.isImageMime(media.oOooOęoOooOၑę())) {
            return Volumes.getImageOrientation(context, media.oOOooşoOOooವş);
        } else if (CommonUtils.isVideoMime(media.oOooOęoOooOၑę())) {
            // Content Uris are parsed before reading, while anything else is treated as a file
            // path.
            if (CommonUtils.isContentUri(media.oOOooşoOOooವş)) {
                return Volumes.getVideoOrientationFromUri(context, Uri.parse(media.oOOooşoOOooವş));
            } else {
                return Volumes.getVideoOrientationFromPath(media.oOOooşoOOooವş);
            }
        } else {
            // Other mime types report 0, which leaves width and height unchanged.
            return 0;
        }
    }

    @Override
    public final void onPostExecute(Integer integer) {
        // rotated by 90 or 270 degrees: width and height trade places
        if (integer == 6 || integer == 8) {
            int width = media.O0oooŷO0oooـŷ;
            media.O0oooŷO0oooـŷ = media.OOOoźOOOoօź;
            media.OOOoźOOOoօź = width;
        }
        // The code is stored after any swap, so width and height already match it.
        this.media.Oo0OoƃOo0Oo෦ƃ = integer;
        // Without a holder, only the media fields are updated and nothing is appended.
        if (holder != null) {
            final LocalMedia m = this.media;
            // The cast fails unless the holder's activity is a PictureSelectorCameraEmptyActivity.
            final PictureBaseActivity view = (PictureSelectorCameraEmptyActivity) holder.activity;
            final List<LocalMedia> list = (List<LocalMedia>) holder.mediaList;
            // The media is appended only after its dimensions are final.
            list.add(m);
            view.O0O0oŦO0O0oࢼŦ(list);
        }
    }
}
