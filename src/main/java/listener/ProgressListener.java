package listener;

import android.animation.ValueAnimator;

import com.welritix.cn.loading.LoadingView;

/**
 * Feeds the animator's value (0 to 1) into LoadingView.progress, the traced part of the check mark,
 * and redraws the view.
 */
public final class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingView view;

    public ProgressListener(LoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats, as ValueAnimator.ofFloat does; an int animator makes
        // this cast throw.
        view.progress = (float) animation.getAnimatedValue();
        // onDraw only uses the new progress after invalidate.
        view.invalidate();
    }
}
