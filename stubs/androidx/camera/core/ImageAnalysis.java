package androidx.camera.core;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. Hands each frame to the app's analyzer. */
public final class ImageAnalysis {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static void analyze(ImageAnalysis imageAnalysis, Analyzer analyzer, ImageProxy image) {
        analyzer.analyze(image);
    }
}
