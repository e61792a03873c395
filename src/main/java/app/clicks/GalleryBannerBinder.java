/*
 * Handles an API result for GalleryFragment by filling the fragment's banner with a
 * GalleryBannerAdapter over the returned list. The banner loops automatically and shows a circle
 * indicator; messages are ignored.
 */
package app.clicks;

import android.graphics.Color;

import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.grallery.GalleryBannerAdapter;
import com.welritix.cn.ui.grallery.GalleryFragment;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import app.net.ApiCallback;

public final class GalleryBannerBinder extends ApiCallback {
    public final GalleryFragment fragment;

    public GalleryBannerBinder(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object o) {
        ApiResponse data = (ApiResponse) o;
        // A null response or null data leaves the banner untouched. The data is cast to List
        // without a check, so any other payload throws ClassCastException.
        if (data != null && data.getData() != null) {
            // Observes the fragment's view lifecycle owner rather than the fragment itself. Normal
            // dots are white at alpha 0x80, and the selected dot is opaque white.
            fragment.binding.banner.setAdapter(new GalleryBannerAdapter(fragment.getActivity(), (List) data.getData()))
                    .addBannerLifecycleObserver(fragment.getViewLifecycleOwner())
                    .isAutoLoop(true)
                    .setIndicator(new CircleIndicator(fragment.getContext()))
                    .setIndicatorNormalColor(Color.parseColor("#80FFFFFF"))
                    .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Nothing is done with messages, so the banner keeps its previous state.
     */
    @Override
    public final void onMessage(String message) {
    }
}
