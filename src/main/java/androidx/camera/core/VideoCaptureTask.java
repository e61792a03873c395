/*
 * A Runnable tied to one VideoCapture that, when run, either stops recording (kind 0) or releases
 * its resources (any other kind), on whichever thread executes it.
 */
package androidx.camera.core;

public final class VideoCaptureTask implements Runnable {
    public final int kind;
    public final VideoCapture videoCapture;

    public VideoCaptureTask(VideoCapture videoCapture, int kind) {
        this.kind = kind;
        this.videoCapture = videoCapture;
    }

    @Override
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
