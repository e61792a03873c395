package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. A surface whose frames would go to a processor; without one each frame is let go. */
public final class ProcessingSurface {
    public static void imageIncoming(ProcessingSurface surface, ImageReaderProxy reader) {
        ImageProxy image = reader.acquireLatestImage();
        if (image != null) {
            image.close();
        }
    }
}
