/*
 * A text view that counts a millisecond total down by posting itself every second, showing whole
 * seconds as hours, minutes and seconds, and calling the stop listener once zero is reached.
 */
package com.welritix.cn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TimeCounterTextView extends AppCompatTextView implements Runnable {
    /** Milliseconds left. */
    public long time;
    public TimeStopListener timeStopListener;

    public TimeCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void run() {
        // Removing itself first keeps a single tick pending.
        removeCallbacks(this);
        // Clamped at zero: 1500 ms becomes 500, then 0 on the next tick, never negative.
        time = Math.max(time - 1000, 0);
        showTime();
        if (time > 0) {
            postDelayed(this, 1000);
        } else if (timeStopListener != null) {
            timeStopListener.onTimeStop();
        }
    }

    /** Shows millis as HH:mm:ss and counts down by the second. */
    public void setTime(long millis) {
        removeCallbacks(this);
        time = millis;
        showTime();
        // Even with zero millis a tick is posted, and it fires the listener a second later.
        postDelayed(this, 1000);
    }

    public void setTimeStopListener(TimeStopListener timeStopListener) {
        this.timeStopListener = timeStopListener;
    }

    private void showTime() {
        long s = time / 1000;
        // Hours do not wrap and milliseconds are truncated: 90061500 ms is 90061 s, shown as
        // 25:01:01.
        setText(String.format(java.util.Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    public interface TimeStopListener {
        void onTimeStop();
    }
}
