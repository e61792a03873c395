package selsaRia;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a scrollable child keep vertical drags until it reaches its top or bottom edge, then hands
 * them to the parent.
 */
public final class ScrollTouchListener implements View.OnTouchListener {

    public float startY;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean moveDown = !view.canScrollVertically(-1); // 是否处于顶部
        boolean moveUp = !view.canScrollVertically(1); // 是否处于底部
        int action = event.getAction();
        // Action 0 is ACTION_DOWN, 2 is ACTION_MOVE and 1 is ACTION_UP, as defined by MotionEvent.
        if (action == 0) {
            this.startY = event.getY();
            view.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == 2) {
            float curY = event.getY();
            // A positive difference means the finger moved up; the parent may take over only at
            // the bottom edge.
            if (this.startY - curY > 0.0F) {
                view.getParent().requestDisallowInterceptTouchEvent(!moveUp);
            } else {
                view.getParent().requestDisallowInterceptTouchEvent(!moveDown);
            }
        } else if (event.getAction() == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }

        // Returning false leaves the event to the view's own scrolling.
        return false;
    }
}
