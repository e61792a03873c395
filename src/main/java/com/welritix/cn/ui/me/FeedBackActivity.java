package com.welritix.cn.ui.me;

import android.os.Bundle;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityFeedbackBinding;

import galneLix.ActivityActionListener;
import app.clicks.ActionClickListener;

/**
 * Feedback screen. Submit and cancel are both wired with action code 7, but through two different
 * listener classes: submit sends the feedback, cancel closes the screen.
 */
public class FeedBackActivity extends BaseActivity {
    public ActivityFeedbackBinding binding;

    public void init() {
        binding.submitButton.setOnClickListener(new ActionClickListener(this, 7));
        binding.cancelButton.setOnClickListener(new ActivityActionListener(this, 7));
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
