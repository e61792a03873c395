/*
 * A step for ImageCapture's future chains. Kind 0 issues the take-picture request once the
 * previous step yields Void. Any other kind runs pre-capture with the capture state and the
 * previous CameraCaptureResult. The input must fit the kind, because apply casts it.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImageCaptureStep implements AsyncFunction {
    public final int kind;
    public final ImageCapture imageCapture;
    public final Object argument;

    public ImageCaptureStep(ImageCapture imageCapture, Object argument, int kind) {
        this.kind = kind;
        this.imageCapture = imageCapture;
        this.argument = argument;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.kind) {
            case 0:
                return ImageCapture.issueTakePicture(this.imageCapture, (ImageCapture.ImageCaptureRequest) this.argument, (Void) input);
            default:
                return ImageCapture.preCapture(this.imageCapture, (ImageCapture.TakePictureState) this.argument, (CameraCaptureResult) input);
        }
    }
}
