package androidx.camera.core;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. A frame from the camera. */
public interface ImageProxy extends AutoCloseable {
    /**
     * Only close is declared here; CameraX's ImageProxy also gives the frame's size, format,
     * planes and image info.
     */
    @Override
    void close();
}
