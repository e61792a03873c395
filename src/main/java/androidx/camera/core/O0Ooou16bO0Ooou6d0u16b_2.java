package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * kind 0 runs one CameraX helper. Every other value runs the other helper, with the same cameraX
 * and completer.
 */
public final class O0Ooou16bO0Ooou6d0u16b_2 implements Runnable {
    public final int kind;
    public final CameraX cameraX;
    public final CallbackToFutureAdapter.Completer completer;

    public O0Ooou16bO0Ooou6d0u16b_2(CameraX cameraX, CallbackToFutureAdapter.Completer completer, int i) {
        this.kind = i;
        this.cameraX = cameraX;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraX.O0OooūO0Oooېū(this.cameraX, this.completer);
                return;
            default:
                CameraX.O0OOoŨO0OOoચŨ(this.cameraX, this.completer);
                return;
        }
    }
}
