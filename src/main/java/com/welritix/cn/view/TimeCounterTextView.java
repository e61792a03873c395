package com.welritix.cn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TimeCounterTextView extends AppCompatTextView implements Runnable {
    public TimeCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void run() {
        // Removing itself means a posted run executes once and is not repeated.
        removeCallbacks(this);

    }

    public void setTime(long l) {

    }

    public void setTimeStopListener(TimeStopListener timeStopListener) {


    }

    public interface TimeStopListener {
        void onTimeStop();
    }
}
