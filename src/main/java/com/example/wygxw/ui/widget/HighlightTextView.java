/*
 * Colours each 《…》 title in the theme colour by wrapping any text set on the view in a
 * SpannableString with one colour span per match.
 */
package com.example.wygxw.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.example.wygxw.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TextView that shows every bracketed title in its text, e.g. 《用户协议》, in the theme colour.
 */
public class HighlightTextView extends AppCompatTextView {
    /**
     * Non-greedy by construction: a title stops at the first 》, and 《》 with nothing inside also
     * matches.
     */
    private static final Pattern TITLE = Pattern.compile("《[^》]*》");

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TextView's other setText overloads and the XML text attribute route through this overload,
     * so every text is highlighted.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // null goes straight to TextView unchanged.
        if (text != null) {
            SpannableString spannable = new SpannableString(text);
            Matcher matcher = TITLE.matcher(text);
            while (matcher.find()) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a title
                // uncoloured.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_66)),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = spannable;
        }
        super.setText(text, type);
    }
}
