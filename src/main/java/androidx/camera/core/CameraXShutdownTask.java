/*
 * Finishes CameraX shutdown by passing the stored instance and completer to
 * CameraX.completeShutdown on whatever executor runs this task. Storing both at construction lets
 * the shutdown step be queued and run later.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * kind 0 and every other value both run CameraX's shutdown completion, with the same cameraX and
 * completer.
 */
public final class CameraXShutdownTask implements Runnable {
    public final int kind;
    public final CameraX cameraX;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraXShutdownTask(CameraX cameraX, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.cameraX = cameraX;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraX.completeShutdown(this.cameraX, this.completer);
                return;
            default:
                CameraX.completeShutdown(this.cameraX, this.completer);
                return;
        }
    }
}
