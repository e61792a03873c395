/*
 * Shows the about screen: it inflates its view binding, sets a fixed version label and wires two
 * click listeners, each built from this activity and a numeric code.
 */
package com.welritix.cn.ui.me;

import android.os.Bundle;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityAboutBinding;

import app.clicks.ActionClickListener;

public class AboutActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;
    public ActivityAboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public final void init() {
        // Each listener receives this activity and a numeric code whose meaning lies in the
        // listener class; the second listener is a class with the same simple name from another
        // package.
        binding.imageView.setOnClickListener(new ActionClickListener(this, 5));
        // The version label is a literal, not read from the package info.
        binding.versionText.setText("版本号：2.2.0");
        binding.appCompatTextView.setOnClickListener(new app.callbacks.ActionClickListener(this, 6));
    }
}
