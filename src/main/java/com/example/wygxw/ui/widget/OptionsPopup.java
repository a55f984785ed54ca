/*
 * A full-width bottom sheet listing option strings through BottomPopAdapter. Taps are forwarded by
 * position to an OnItemClickListener that can be set after construction. attachToActivity dims the
 * host window and remembers it, and the dismiss listener reads that field to restore opacity, so
 * the two methods work as a pair.
 */
package com.example.wygxw.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.wygxw.R;
import com.example.wygxw.databinding.BottomPopupWindowBinding;
import com.example.wygxw.ui.adapter.BottomPopAdapter;

import java.util.List;

/**
 * Bottom list of options with a cancel row. A tap on an option goes to the listener, which
 * dismisses the popup itself; cancel just dismisses it. The dim effect depends on
 * attachToActivity.
 */
public class OptionsPopup extends PopupWindow {
    /**
     * The window to restore; it stays null unless attachToActivity runs.
     */
    private Activity activity;
    /**
     * The listener is read at tap time, so it can be set after construction; taps made while it is
     * null are ignored.
     */
    private OnItemClickListener listener;

    public OptionsPopup(Context context, List<String> options) {
        super(context);
        BottomPopupWindowBinding binding = BottomPopupWindowBinding.inflate(LayoutInflater.from(context));
        BottomPopAdapter adapter = new BottomPopAdapter(context, R.layout.bottom_pop_list_item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Options are shown in list order, and the position the listener receives is the index
        // into options.
        adapter.setNewData(options);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        });
        binding.cancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
        // Being focusable with a background drawable lets a touch outside or the back key dismiss
        // the popup, and the dismiss listener still runs.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOnDismissListener(() -> {
            // Restores opacity only if attachToActivity was called earlier.
            if (activity != null) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // 1f is fully opaque, which undoes the 0.4f set in attachToActivity.
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Dims the host window to 40% while the popup shows; dismissing restores it.
     */
    public void attachToActivity(Activity activity) {
        // The activity is stored so that the dismiss listener restores this same window.
        this.activity = activity;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().setAttributes(params);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
