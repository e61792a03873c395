package androidx.camera.core.impl;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. The camera's result of one capture. */
public interface CameraCaptureResult {
}
