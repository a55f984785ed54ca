/*
 * Shows a small "复制" bubble above a TextView as soon as the popup is constructed. Tapping the
 * bubble copies that TextView's current text to the clipboard as plain text, shows a toast and
 * closes the popup. However the popup closes, the source TextView's background is reset to
 * transparent. The constructor must run while the TextView is attached to a window, because it
 * reads the view's on-screen position and uses the view as the anchor.
 */
package com.example.wygxw.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.wygxw.R;

public class CopyPopup extends PopupWindow {

    private Context context;

    public CopyPopup(final Context context, final TextView textView) {
        super(context);
        this.context = context;

        final TextView textView1 = new TextView(context);
        textView1.setText("复制");
        textView1.setTextColor(context.getResources().getColor(R.color.white));
        textView1.setBackgroundResource(R.drawable.copy_bg_icon);
        textView1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Padding is in pixels and pushes the label down from the top edge of the bubble
        // background.
        textView1.setPadding(0, 18, 0, 0);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 获取剪贴板管理器
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个剪贴数据对象
                ClipData clip = ClipData.newPlainText("Label", textView.getText().toString());
                // 将文本复制到剪贴板
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                dismiss();

            }
        });
        setContentView(textView1);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // 背景设置为透明色，点击popupWindow之外会自动关闭popupWindow
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                textView.setBackgroundColor(0);
            }
        });

        // 获取 TextView 在屏幕中的位置
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        // 测量文本宽度，最大不超过屏幕宽度
        Paint paint = new Paint();
        // Only the text size is copied into the fresh Paint, so the measured width ignores the
        // TextView's typeface and spans.
        paint.setTextSize(textView.getTextSize());
        int textWidth = (int) paint.measureText(textView.getText().toString());
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        if (textWidth > screenWidth)textWidth = screenWidth;
        // x is half of the view's left edge plus the text width, and y is 114 px above the view's
        // top. For example, left 40, width 300 and top 600 give (170, 486).
        showAtLocation(textView, Gravity.NO_GRAVITY, (location[0] + textWidth)/2, location[1] -38*3);
    }
}
