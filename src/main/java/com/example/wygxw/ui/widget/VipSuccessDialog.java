/*
 * Dialog with a transparent window background that passes a tap on its textSecond view to the
 * ClickListener given at construction. It does not dismiss itself on that tap, so closing is left
 * to the listener or to the default cancel gestures.
 */
package com.example.wygxw.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.wygxw.databinding.OpenVipSuccessDialogLayoutBinding;

public class VipSuccessDialog extends Dialog {

    OpenVipSuccessDialogLayoutBinding binding;

    ClickListener clickListener;

    public VipSuccessDialog(@NonNull Context context,ClickListener listener) {
        super(context);
        this.clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OpenVipSuccessDialogLayoutBinding.inflate(getLayoutInflater());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        binding.textSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onConfirm();
            }
        });
    }

    /**
     * Single callback for the confirm tap; it runs on each tap, not just the first one.
     */
    public interface ClickListener{
        void onConfirm();
    }
}
