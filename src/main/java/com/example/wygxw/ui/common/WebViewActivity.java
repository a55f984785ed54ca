/*
 * Shows a web page from the launching intent. initView inflates the layout. initData shows or
 * hides the title bar, sets the title and back arrow, and hands the WebView, loading view and URL
 * to ProtocolActivity.load.
 */
package com.example.wygxw.ui.common;

import android.view.View;

import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.databinding.WebviewActivityBinding;

/**
 * Shows the page at the "url" extra; the title bar, with "title", only when "showTitle" is set.
 */
public class WebViewActivity extends BaseActivity {
    WebviewActivityBinding binding;

    @Override
    protected void initView() {
        binding = WebviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // showTitle defaults to false, so a caller that omits it gets no title bar.
        binding.titleLayout.getRoot().setVisibility(getIntent().getBooleanExtra("showTitle", false) ? View.VISIBLE : View.GONE);
        binding.titleLayout.title.setText(getIntent().getStringExtra("title"));
        binding.titleLayout.backImg.setOnClickListener(v -> finish());
        ProtocolActivity.load(binding.webView, binding.loadingData.getRoot(), getIntent().getStringExtra("url"));
    }
}
