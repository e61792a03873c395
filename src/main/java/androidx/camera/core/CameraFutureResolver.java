/*
 * Serves as either a future resolver or an image analyzer, forwarding to static CameraX helpers
 * with its two stored objects cast to the types each helper needs. For the resolver, kind 0 starts
 * CameraX initialization and any other kind sets up SurfaceRequest cancellation; analyze ignores
 * kind.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CameraFutureResolver implements CallbackToFutureAdapter.Resolver, ImageAnalysis.Analyzer {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Casts happen only when a method runs, so objects that don't match the kind fail there with
     * ClassCastException, not here.
     */
    public CameraFutureResolver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.analyze((ImageAnalysis) this.first, (ImageAnalysis.Analyzer) this.second, imageProxy);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return CameraX.initInternal((CameraX) this.first, (Context) this.second, completer);
            default:
                return SurfaceRequest.attachCancellation((AtomicReference) this.first, (String) this.second, completer);
        }
    }
}
