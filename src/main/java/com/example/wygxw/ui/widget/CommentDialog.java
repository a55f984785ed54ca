/*
 * A dialog fragment for writing a comment. It opens with the keyboard up, enables the send view
 * only while the field has text, and reports showing, sending and closing to a SendListener.
 * setSendListener must be called before the view is created, because onCreateView calls onShow at
 * once, and setHint must come before then too for the hint to appear. Sending neither closes the
 * dialog nor clears the text; the dialog closes on a tap above the scroll view or on the back key,
 * and every close clears the field.
 */
package com.example.wygxw.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.wygxw.R;

public class CommentDialog extends DialogFragment {

    private EditText contentEdit;
    private TextView sendView;
    private String hint;

    private View rootView;

    private SendListener sendListener;

    /**
     * Toggles the keyboard instead of forcing it open, so the result depends on whether the
     * keyboard is showing when the view is created.
     */
    private void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public interface SendListener {
        public void onSend(String         content);

        public void onShow();

        public void onDismiss();
    }

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * Returns the dialog so the call can be chained before showing it.
     */
    public CommentDialog setHint(String hint) {
        this.hint = hint;
        return CommentDialog.this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the platform Holo light theme without an action bar; onCreateView later makes the
        // window background transparent.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.comment_dialog, container);
        contentEdit = rootView.findViewById(R.id.comment_content);
        sendView = rootView.findViewById(R.id.send_comment);
        // Colour 0 is fully transparent, so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        contentEdit.requestFocus();
        contentEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        contentEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        toggleKeyboard();
        sendListener.onShow();
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendListener.onSend(contentEdit.getText().toString());
            }
        });
        // Lifting a finger above the top of the scroll view counts as a tap outside the input area
        // and closes the dialog; returning true consumes every touch on the root.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = rootView.findViewById(R.id.scroll_view).getTop();
                int y=(int) event.getY();
                if(event.getAction() == MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                return true;
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables the send view, so an empty comment cannot be sent from it.
                if (TextUtils.isEmpty(contentEdit.getText()))
                    sendView.setEnabled(false);
                else
                    sendView.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        contentEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is caught on the field itself so it closes the dialog directly; other keys
                // pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        contentEdit.setHint(hint);
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The field is cleared on every close, so a reopened dialog starts empty.
        contentEdit.setText("");
        sendListener.onDismiss();
    }
}
