/*
 * Handles the media picker's result. The first picked item's path is stored on the fragment as
 * localImagePath, its preview container is made visible, and Glide loads that path into the image
 * view. Cancelling leaves everything as it was.
 */
package ui.home.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.welritix.cn.ui.home.HomeFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class ImagePickResultCallback implements OnResultCallbackListener<LocalMedia> {

    public final HomeFragment homeFragment;

    public ImagePickResultCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Only the first item is used; an empty result leaves the preview hidden and localImagePath
        // unchanged.
        if (result.size() > 0) {
            homeFragment.binding.linearLayout5.setVisibility(View.VISIBLE);
            homeFragment.localImagePath = result.get(0).getPath();
            // requireContext throws if the fragment is detached, so this assumes the callback
            // arrives while it is attached.
            Glide.with(homeFragment.requireContext())
                    .load(homeFragment.localImagePath)
                    .into(homeFragment.binding.shapeableImageView);
        }
    }

    @Override
    public void onCancel() {
    }
}
