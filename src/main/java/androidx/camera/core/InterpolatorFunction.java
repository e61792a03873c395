package androidx.camera.core;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import java.util.List;

/**
 * kind drives both interfaces. For interpolation, 0 selects Transition's ease-in-out curve and
 * any other value its ease-in curve. For apply, 0, 1 and the rest expect Boolean, List and
 * CameraX inputs.
 */
public final class InterpolatorFunction implements Function, Interpolator {
    public final int kind;

    @Override
    public float getInterpolation(float fraction) {
        switch (this.kind) {
            case 0:
                return (float) Easing.getInterpolator("standard").get(fraction);
            default:
                return (float) Easing.getInterpolator("accelerate").get(fraction);
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return ImageCapture.toVoid((Boolean) input);
            case 1:
                return ImageCapture.toVoid((List) input);
            default:
                return ProcessCameraProvider.withCameraX((CameraX) input);
        }
    }

    public InterpolatorFunction(int kind) {
        this.kind = kind;
    }
}
