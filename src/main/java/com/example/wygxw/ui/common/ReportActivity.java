/*
 * The four reason views act as a single-choice group through their selected state, and the chosen
 * one is kept in reason. submit needs a choice, then sends the ids from the intent, the reason's
 * shown text and the free text. The server's message always shows, and only code 0 closes the
 * page.
 */
package com.example.wygxw.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.databinding.ReportActivityBinding;
import com.example.wygxw.ui.widget.LoadingHelper2;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.ReportViewModel;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * Reports the item of the "id" and "classifyId" extras: one reason must be picked, more can be
 * said. The page closes once the report is taken.
 */
public class ReportActivity extends BaseActivity implements View.OnClickListener {
    private ReportActivityBinding binding;
    /**
     * Another reference to this activity; the answer callback uses it for its toasts.
     */
    private Context context;
    private ReportViewModel reportViewModel;
    private TextView reason; // 选中的举报原因

    @Override
    protected void initView() {
        binding = ReportActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        context = this;
        reportViewModel = new ViewModelProvider(this).get(ReportViewModel.class);
        ((TextView) findViewById(R.id.title)).setText(R.string.report_title);
        // One listener serves all six; any view that is neither back nor submit counts as a
        // reason.
        for (View view : new View[]{findViewById(R.id.back_img), binding.reportAdvert, binding.reportContent,
                binding.reportQuality, binding.reportOther, binding.report}) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Matched by id because back_img is looked up with findViewById, not through the binding.
        if (v.getId() == R.id.back_img) {
            finish();
        } else if (v == binding.report) {
            submit();
        } else {
            // The old choice is cleared first; tapping the same reason twice leaves it selected.
            if (reason != null) {
                reason.setSelected(false);
            }
            reason = (TextView) v;
            reason.setSelected(true);
        }
    }

    private void submit() {
        // No request is sent until a reason is picked.
        if (reason == null) {
            ToastUtils.show(context, R.string.report_reason_empty);
            return;
        }
        // Missing extras send 0 for id and classId. The reason goes as the text the tapped view
        // shows, and the free text may be empty.
        LoadingHelper2.once(this, reportViewModel.report(signed("id", getIntent().getIntExtra("id", 0),
                "classId", getIntent().getIntExtra("classifyId", 0), "reason", reason.getText().toString(),
                "content", binding.reportSay.getText().toString())), object -> {
            ToastUtils.show(context, object.getMessage());
            // On any other code the choice and text stay, so the user can send again.
            if (object.getCode() == 0) {
                finish();
            }
        });
    }
}
