package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. A source of camera frames. */
public interface ImageReaderProxy {
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy reader);
    }

    /**
     * This has only this one method; CameraX's ImageReaderProxy also has more, such as
     * acquireNextImage and close.
     */
    ImageProxy acquireLatestImage();
}
