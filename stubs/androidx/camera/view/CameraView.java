package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for CameraX's camera-view (not served here): there is no camera, so only the lens choice flips. */
public class CameraView extends FrameLayout {
    private boolean frontLens;

    public CameraView(Context context) {
        super(context);
    }

    /** Switches between the back and the front lens. */
    public void toggleCamera() {
        frontLens = !frontLens;
    }
}
