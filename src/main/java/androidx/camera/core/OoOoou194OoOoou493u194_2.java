package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * kind 0 forwards the reader to a ProcessingSurface. Any other value treats target as a Completer
 * passed to ImageCapture.
 */
public final class OoOoou194OoOoou493u194_2 implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    public final Object target;

    public OoOoou194OoOoou493u194_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (this.kind) {
            case 0:
                ProcessingSurface.imageIncoming((ProcessingSurface) this.target, imageReaderProxy);
                return;
            default:
                ImageCapture.imageAvailable((CallbackToFutureAdapter.Completer) this.target, imageReaderProxy);
                return;
        }
    }
}
