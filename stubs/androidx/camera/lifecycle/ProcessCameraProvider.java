package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;

/** Stand-in for CameraX (camera-lifecycle, not served here): there is no camera. The app's one provider, on the CameraX it was given. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private CameraX cameraX;

    public static ProcessCameraProvider withCameraX(CameraX cameraX) {
        INSTANCE.cameraX = cameraX;
        return INSTANCE;
    }
}
