/*
 * A themed dialog built from LoginDialogBinding. It shows the user_protocol text and reports which
 * of its two buttons was tapped to an AgreementCallback.
 */
package com.example.wygxw.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.example.wygxw.R;
import com.example.wygxw.databinding.LoginDialogBinding;

/**
 * Asks the user to accept the user agreement and privacy policy before signing in. Either button
 * closes the dialog and tells the callback.
 */
public class AgreementDialog extends Dialog {

    public AgreementDialog(Context context, int themeResId, final AgreementCallback callback) {
        // themeResId goes straight to Dialog, so the caller chooses the look.
        super(context, themeResId);
        LoginDialogBinding binding = LoginDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The text comes from a string resource, not from the layout.
        binding.contentTv.setText(R.string.user_protocol);
        binding.positiveTv.setOnClickListener(v -> {
            // dismiss runs before the callback, so anything the callback opens starts with this
            // dialog closed. Closing it with the back key calls neither method.
            dismiss();
            callback.onAgree();
        });
        binding.negativeTv.setOnClickListener(v -> {
            dismiss();
            callback.onDisagree();
        });
    }

    public interface AgreementCallback {
        void onAgree();

        void onDisagree();
    }
}
