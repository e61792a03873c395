package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. A reader of processed frames; it never holds one. */
public final class ProcessingImageReader implements ImageReaderProxy {
    @Override
    public ImageProxy acquireLatestImage() {
        return null;
    }

    public static void notifyImageAvailable(ProcessingImageReader reader, OnImageAvailableListener listener) {
        listener.onImageAvailable(reader);
    }
}
