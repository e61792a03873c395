/*
 * Inflates the file screen's view binding and makes its root the content view. It then gives each
 * of its two image views a click listener built with this activity and a distinct index (1 and 0).
 */
package com.welritix.cn.ui.files;

import android.os.Bundle;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityFileBinding;

import app.callbacks.ActionClickListener;
import galneLix.ActivityActionListener;

public class FileActivity extends BaseActivity {

    public ActivityFileBinding binding;

    public static final int INITIAL_TAB = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before setContentView and before the listeners are attached,
        // because both read views from it.
        binding = ActivityFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.secondImageView.setOnClickListener(new ActionClickListener(this,1));
        binding.firstImageView.setOnClickListener(new ActivityActionListener(this,0));
    }
}
