/*
 * Binds the title bar, WebView and loading view with ButterKnife, then hands the url to load().
 * load() is static, so any page with a WebView and a loading view can use it. Setting a
 * WebViewClient keeps followed links inside the WebView instead of handing them to a browser.
 */
package com.example.wygxw.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;

/**
 * Shows one of the app's agreements: the "title" extra in the title bar and the page at "url".
 */
public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.loading_data)
    LinearLayout loadingData;

    @Override
    protected void initView() {
        setContentView(R.layout.protocol_activity);
        // Must come after setContentView, since ButterKnife looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A missing extra leaves the title empty.
        title.setText(getIntent().getStringExtra("title"));
        load(webView, loadingData, getIntent().getStringExtra("url"));
    }

    /**
     * Loads url in the WebView, links included; the loading view covers it until the page has
     * finished.
     */
    static void load(WebView webView, View loading, String url) {
        // Set before loadUrl so the first onPageFinished is caught.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, redirects and followed links included; hiding a
                // view that is already gone changes nothing.
                loading.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }

    @OnClick(R.id.back_img)
    void onClick() {
        finish();
    }
}
