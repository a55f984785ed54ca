/*
 * Shows the about screen: a title, the app version, and a filing-number line in which one label is
 * a blue, non-underlined link that opens a web page inside the app. initData reads the binding
 * that initView creates, so it has to run after initView. The back button closes the screen
 * through onClick.
 */
package com.example.wygxw.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.databinding.AboutActivityBinding;
import com.example.wygxw.ui.common.WebViewActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener  {
    AboutActivityBinding binding;
    @Override
    protected void initView() {
        binding = AboutActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.titleInclude.title.setText(getString(R.string.about));
        // The version resource is a format string, and MyApplication.appVersion fills its
        // placeholder.
        binding.version.setText(String.format(getResources().getString(R.string.version), MyApplication.appVersion));
        binding.titleInclude.backImg.setOnClickListener(this);
        SpannableString s = new SpannableString(getResources().getString(R.string.icp_2022031889_4a));
        ClickableSpan clickableSpan= new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // WebViewActivity receives the page address, a title and a flag telling it to show
                // that title, all as extras.
                Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
                intent.putExtra("showTitle", true);
                intent.putExtra("title", "ICP/IP地址/域名信息备案管理系统");
                intent.putExtra("url", "https://beian.miit.gov.cn/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with blue text and no underline.
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        // The resource text must contain this label, since the span starts where it is found. 21
        // is the label's length in chars, so the span ends right after the closing ">".
        int startIndex = getResources().getString(R.string.icp_2022031889_4a).indexOf("苏ICP备2022031889号-4A >");
        s.setSpan(clickableSpan, startIndex, startIndex + 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.recordNumber.setMovementMethod( LinkMovementMethod.getInstance() );
        binding.recordNumber.setText(s);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            default:
                break;
        }
    }
}
