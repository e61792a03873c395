package androidx.camera.core;

/**
 * kind 0 and every other value call two different VideoCapture helpers on the same instance.
 */
public final class Oooo0u19cOooo0u92du19c_2 implements Runnable {
    public final int kind;
    public final VideoCapture videoCapture;

    public Oooo0u19cOooo0u92du19c_2(VideoCapture videoCapture, int i) {
        this.kind = i;
        this.videoCapture = videoCapture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoCapture.stopRecording(this.videoCapture);
                return;
            default:
                VideoCapture.releaseResources(this.videoCapture);
                return;
        }
    }
}
