package androidx.camera.core;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. Video recording: nothing ever records, so there is nothing to stop or release. */
public final class VideoCapture {
    public static void stopRecording(VideoCapture videoCapture) {
    }

    public static void releaseResources(VideoCapture videoCapture) {
    }
}
