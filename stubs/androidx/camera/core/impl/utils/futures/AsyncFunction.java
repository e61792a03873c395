package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX (camera-core, not served here): there is no camera. A step of a future chain. */
public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
