package com.welritix.cn.ui.me;

import android.os.Bundle;

import app.clicks.ActionClickListener;

/**
 * 隐私政策: the web page screen with the privacy policy.
 */
public class PrivateActivity extends WebActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The extras are set before super.onCreate, because WebActivity reads the title and the
        // page address from them there.
        getIntent().putExtra("title", "隐私政策").putExtra("url", "http://docs.example/doc/privacy.html");
        super.onCreate(savedInstanceState);
        // Replaces the listener WebActivity set on the same view, so this screen's back icon runs
        // action 8 instead of 10.
        binding.imageView.setOnClickListener(new ActionClickListener(this, 8));
    }
}
