package com.welritix.cn.ui.me;

import android.os.Bundle;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityFeedbackBinding;

import galneLix.ActivityActionListener;
import app.clicks.ActionClickListener;

/**
 * Feedback screen. Both buttons are wired with action code 7, but through two different listener
 * classes: the 提交 text (textView) sends the feedback, the back arrow (imageView) closes
 * the screen.
 */
public class FeedBackActivity extends BaseActivity {
    public ActivityFeedbackBinding binding;

    public void init() {
        binding.imageView.setOnClickListener(new ActivityActionListener(this, 7));
        binding.textView.setOnClickListener(new ActionClickListener(this, 7));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init() runs, because init() reads its buttons.
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }
}
