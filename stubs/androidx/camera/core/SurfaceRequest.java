package androidx.camera.core;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. A request for a surface to show the preview on. */
public final class SurfaceRequest {
    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo info);
    }

    public static final class TransformationInfo {
    }

    /** Keeps the completer that cancels the request. */
    public static Object attachCancellation(AtomicReference ref, String tag, CallbackToFutureAdapter.Completer completer) {
        ref.set(completer);
        return tag + "-cancellation";
    }

    public static void surfaceResult(Consumer consumer, Surface surface) {
        consumer.accept(surface);
    }

    public static void transformationInfo(TransformationInfoListener listener, TransformationInfo info) {
        listener.onTransformationInfoUpdate(info);
    }
}
