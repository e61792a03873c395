package androidx.camera.core;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. Why a picture was not taken. */
public class ImageCaptureException extends Exception {
    /**
     * CameraX's exception also takes an error code and a cause; this one takes only a message.
     */
    public ImageCaptureException(String message) {
        super(message);
    }
}
