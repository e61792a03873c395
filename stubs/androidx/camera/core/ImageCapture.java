package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. The steps of taking a picture: each request fails, as no camera is bound. */
public final class ImageCapture {
    public static final class ImageCaptureRequest {
    }

    public static final class TakePictureState {
        CameraCaptureResult preCaptureResult;
    }

    public abstract static class OnImageCapturedCallback {
        public void onError(ImageCaptureException exception) {
        }
    }

    public static ListenableFuture<Void> issueTakePicture(ImageCapture imageCapture, ImageCaptureRequest request, Void input) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.setException(new ImageCaptureException("Not bound to a camera")));
    }

    public static ListenableFuture<Void> preCapture(ImageCapture imageCapture, TakePictureState state, CameraCaptureResult result) {
        state.preCaptureResult = result;
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(null));
    }

    /** The capture steps' results are only waited for. */
    public static <T> Void toVoid(T input) {
        return null;
    }

    public static void notBound(ImageCapture imageCapture, OnImageCapturedCallback callback) {
        callback.onError(new ImageCaptureException("Not bound to a camera"));
    }

    /** The latest image of the reader completes the capture; a reader without one fails it. */
    public static void imageAvailable(CallbackToFutureAdapter.Completer completer, ImageReaderProxy reader) {
        ImageProxy image = reader.acquireLatestImage();
        if (image == null) {
            completer.setException(new IllegalStateException("Unable to acquire image"));
        } else if (!completer.set(image)) {
            image.close();
        }
    }
}
