package app.ui.callbacks;

import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.home.image.ImageResultListActivity;

import permission.PermissionCallback;

/**
 * Once the permission check returns (granted or not), loads the current image into a
 * CallbackDispatcher of the same kind: kind 2 shares it from a CommunityResultActivity, any other
 * kind saves it from an ImageResultListActivity.
 */
public final class IndexedCallback implements PermissionCallback {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean granted) {
        // The grant result is ignored; the image is loaded either way.
        switch (kind) {
            // The target must be the activity type its kind names, or the cast throws
            // ClassCastException.
            case 2:
                ((CommunityResultActivity) target).loadImage(new CallbackDispatcher(target, kind));
                break;
            default:
                ((ImageResultListActivity) target).loadImage(new CallbackDispatcher(target, kind));
                break;
        }
    }
}
