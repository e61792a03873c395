package androidx.camera.core;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import java.util.List;

/**
 * kind drives both interfaces. For interpolation, 0 selects one Transition curve and any other
 * value the other. For apply, 0, 1 and the rest expect Boolean, List and CameraX inputs.
 */
public final class Oo0Oou183Oo0Ooude6u183_2 implements Function, Interpolator {
    public final int kind;

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        switch (this.kind) {
            case 0:
                return Transition.oOOooşoOOooವş(f);
            default:
                return Transition.O0O0oŦO0O0oࢼŦ(f);
        }
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ImageCapture.O000oŠO000o͗Š((Boolean) obj);
            case 1:
                return ImageCapture.O0OOoŨO0OOoચŨ((List) obj);
            default:
                return ProcessCameraProvider.oOooOęoOooOၑę((CameraX) obj);
        }
    }

    public Oo0Oou183Oo0Ooude6u183_2(int i) {
        this.kind = i;
    }
}
