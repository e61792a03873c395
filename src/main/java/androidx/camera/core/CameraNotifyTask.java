/*
 * Carries two objects and, when run, passes them to one of four static CameraX callbacks chosen by
 * kind: image-available for a processing reader, not-bound for a capture callback, a surface to a
 * consumer, or transformation info to its listener.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.core.util.Consumer;

public final class CameraNotifyTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must have the types that run casts for this kind, in that order; kinds 3
     * and above all take the transformation-info path.
     */
    public CameraNotifyTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProcessingImageReader.notifyImageAvailable((ProcessingImageReader) this.first, (ImageReaderProxy.OnImageAvailableListener) this.second);
                return;
            case 1:
                ImageCapture.notBound((ImageCapture) this.first, (ImageCapture.OnImageCapturedCallback) this.second);
                return;
            case 2:
                SurfaceRequest.surfaceResult((Consumer) this.first, (Surface) this.second);
                return;
            default:
                SurfaceRequest.transformationInfo((SurfaceRequest.TransformationInfoListener) this.first, (SurfaceRequest.TransformationInfo) this.second);
                return;
        }
    }
}
