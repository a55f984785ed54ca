/*
 * Wraps a PopupWindow whose content is inflated from a layout id. CommonPopupBuilder gathers the
 * layout, size and animation, and build() passes itself to the constructor, which sets up a
 * focusable popup that closes on outside touches. Showing the popup at a location dims the host
 * Window to half alpha, and the dismiss listener restores alpha 1; showing it as a drop-down does
 * not dim. Callers reach views inside the popup through getView and setOnViewClickListener.
 */
package com.example.wygxw.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CommonPopup {

    private final Window window;
    private final PopupWindow popupWindow;
    private final View contentView;

    /**
     * Unset width and height stay 0 and pass straight to PopupWindow. Callers therefore set pixel
     * sizes or ViewGroup.LayoutParams constants such as WRAP_CONTENT.
     */
    public static class CommonPopupBuilder {
        private final Context context;
        private final Window window;
        private int animStyle;
        private int layoutId;
        private int width;
        private int height;

        public CommonPopupBuilder(Window window, Context context) {
            this.context = context;
            this.window = window;
        }

        /**
         * layoutId must be set before this call, since the constructor inflates it right away.
         */
        public CommonPopup build(){
            return new CommonPopup(window, context, this);
        }

        public CommonPopupBuilder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public CommonPopupBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public CommonPopupBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public CommonPopupBuilder setWidth(int width) {
            this.width = width;
            return this;
        }
    }

    public CommonPopup(Window window, Context mContext, CommonPopupBuilder builder) {
        this.window = window;
        contentView = LayoutInflater.from(mContext).inflate(builder.layoutId, null);
        popupWindow = new PopupWindow(contentView, builder.width, builder.height);
        //设置true时，popupWindow可以接受空白区域的点击事件，自动dismiss
        popupWindow.setOutsideTouchable(true);
        //透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置为true时popup获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(builder.animStyle);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Adds FLAG_DIM_BEHIND to the host window and applies f as that window's alpha: 0.5 fades the
     * screen behind the popup, and 1 restores it.
     */
    private void setWindowAlpha(float f) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        attributes.alpha = f;
        window.setAttributes(attributes);
    }

    /**
     * 销毁弹出框
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 根据ID获取View
     */
    public View getView(int viewId) {
        return popupWindow != null ? contentView.findViewById(viewId) : null;
    }

    /**
     * 根据id设置View的点击事件
     */
    public void setOnViewClickListener(int viewId, View.OnClickListener listener) {
        // viewId must exist in the popup layout; otherwise the lookup returns null and
        // setOnClickListener throws.
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }

    /**
     * 显示PopupWindow
     */
    public CommonPopup showAsDropDown(View view, int xOff, int yOff, int gravity) {
        // Unlike showAtLocation, this leaves the host window's alpha unchanged.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(view, xOff, yOff, gravity);
        }
        return this;
    }

    public CommonPopup showAtLocation(View view,  int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(view,  gravity, x, y);
            // The dim is applied after the popup is shown. The OnDismissListener from the
            // constructor undoes it on any dismiss, including an outside touch.
            setWindowAlpha(0.5f);
        }
        return this;
    }
}
