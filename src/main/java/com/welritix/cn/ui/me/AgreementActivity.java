/*
 * Shows the user agreement page in a WebView. A loading dialog is set up, WebView settings are
 * applied and the page is loaded; the dialog is dismissed when loading progress reaches 100, and
 * every link followed in the page loads in the same WebView.
 */
package com.welritix.cn.ui.me;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityPrivacyBinding;

import com.welritix.cn.loading.LoadingProgressDialog;

import galneLix.ActivityActionListener;

/**
 * 功能描述:注册协议和隐私
 */
public class AgreementActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;
    public ActivityPrivacyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public final void init() {
        binding.textView.setText("用户协议");
        binding.imageView.setOnClickListener(new ActivityActionListener(this, 6));

        // The dialog set up here is closed only by ProgressChromeClient once progress reaches 100.
        LoadingProgressDialog.setup(this);
        WebSettings settings = binding.webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDomStorageEnabled(true);
        // With the wide viewport off, the page is laid out at the WebView's own width rather than
        // a desktop-sized viewport.
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportMultipleWindows(true);
        settings.setAllowFileAccess(true);
        binding.webView.loadUrl("http://docs.example/doc/agreement.html");
        binding.webView.setWebViewClient(new AgreementWebViewClient());
        binding.webView.setWebChromeClient(new ProgressChromeClient());
    }

    /**
     * Keeps navigation inside this WebView: each requested URL is loaded here, and returning true
     * tells the WebView the request was handled, so no other app is asked to open it.
     */
    public final class AgreementWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }

    public final class ProgressChromeClient extends WebChromeClient {

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Intermediate progress values leave the dialog open; only 100 dismisses it.
            if (newProgress == 100) {
                LoadingProgressDialog.dismissProgress();
            }
        }

        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback< Uri[] > filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return true;
        }

    }

}
