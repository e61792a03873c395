package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. The steps that CameraX runs from its init and shutdown futures. */
public final class CameraX {
    /** Init finds no camera to open, so its future fails. */
    public static Object initInternal(CameraX cameraX, Context context, CallbackToFutureAdapter.Completer completer) {
        completer.setException(new IllegalStateException("No camera on this device"));
        return "CameraX initInternal";
    }

    /** Nothing was opened, so shutting down is done at once. */
    public static void completeShutdown(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }
}
