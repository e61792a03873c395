/*
 * Touch listener for a scrollable view nested inside a scrolling parent. While the view can still
 * scroll in the finger's direction, it stops the parent from taking the gesture, and it hands
 * control back at an edge or on release.
 */
package selsaRia;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollTouchListener implements View.OnTouchListener {

    public float startY;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean atTop = !view.canScrollVertically(-1); // 是否处于顶部
        boolean atBottom = !view.canScrollVertically(1); // 是否处于底部
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.startY = event.getY();
            view.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float curY = event.getY();
            // A finger moving up, for example from startY 500 to curY 420 (difference 80), scrolls
            // toward the bottom, so the parent may intercept only once the bottom is reached.
            if (this.startY - curY > 0.0F) {
                view.getParent().requestDisallowInterceptTouchEvent(!atBottom);
            } else {
                view.getParent().requestDisallowInterceptTouchEvent(!atTop);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }

        // Returning false lets the view itself still receive and scroll with the event.
        return false;
    }
}
