/*
 * Forwards each image-available callback from an image reader to one of two static handlers,
 * chosen by kind. Kind 0 sends it to a processing surface, and any other kind sends it to
 * ImageCapture with a future completer as the target. The reader proxy is passed on unchanged.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImageAvailableForwarder implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    public final Object target;

    public ImageAvailableForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (this.kind) {
            case 0:
                ProcessingSurface.imageIncoming((ProcessingSurface) this.target, imageReaderProxy);
                return;
            default:
                ImageCapture.imageAvailable((CallbackToFutureAdapter.Completer) this.target, imageReaderProxy);
                return;
        }
    }
}
