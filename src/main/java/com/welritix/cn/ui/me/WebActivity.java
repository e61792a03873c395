package com.welritix.cn.ui.me;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityPrivacyBinding;

import app.clicks.ActionClickListener;

/**
 * Shows the page of the "url" extra under the "title" extra (agreements opened from the VIP
 * screen and its dialog).
 */
public class WebActivity extends BaseActivity {

    public ActivityPrivacyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Action 10 is the default; subclasses may replace this listener after calling
        // super.onCreate.
        binding.imageView.setOnClickListener(new ActionClickListener(this, 10));
        // A missing title extra leaves the title text empty.
        binding.textView.setText(getIntent().getStringExtra("title"));
        // Lets pages that keep data in web storage work.
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this WebView, not in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // Loaded last, after the client is set, so the first page already stays inside the
        // WebView.
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
