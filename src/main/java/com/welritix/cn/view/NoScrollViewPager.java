/*
 * A ViewPager whose swiping can be switched off: while noScroll is true both touch hooks return
 * false, so no drag turns a page, yet setCurrentItem and scrollTo still move it from code.
 */
package com.welritix.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * Starts false, so swiping works until setNoScroll(true) is called.
     */
    public boolean noScroll;

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public final void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {

        // Refusing to intercept leaves each touch with the child pages, so their own taps and
        // scrolls keep working.
        return !noScroll && super.onInterceptTouchEvent(event);


    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A drag that no page takes reaches the pager itself, which turns no page either.
        return !noScroll && super.onTouchEvent(event);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
