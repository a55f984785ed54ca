/*
 * Builds Android dialogs from a numbered type. AppDialogBuilder collects text, listeners, a
 * cancelable flag and an optional layout through chained setters. create() inflates the layout
 * chosen by type, fills in any given texts, wires the buttons and hands the view to a new
 * AppDialog. A button with no supplied listener falls back to dismissing the dialog. AppDialog
 * itself only forwards its constructors to Dialog, so all setup lives in create().
 */
package com.example.wygxw.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.wygxw.R;

/**
 * Thin Dialog subclass: each constructor passes straight to Dialog, and the static builder below
 * does the inflating and wiring.
 */
public class AppDialog extends Dialog {
    /**
     * 普通提示
     */
    public static final int TYPE_ALERT = 0;
    /**
     * 确认
     */
    public static final int TYPE_CONFIRM = 1;
    /**
     * Each type code is matched by the switch in create() to pick a layout. Types 2, 4, 7, 8, 10
     * and 11 only inflate their layout and wire no views.
     */
    public static final int TYPE_LIST = 2;
    public static final int TYPE_LOADING = 3;
    public static final int TYPE_SHARE = 4;
    public static final int TYPE_EXTRA_5 = 5;
    public static final int TYPE_TIME = 6;
    public static final int TYPE_GRID = 7;
    public static final int TYPE_NOTICE = 8;
    public static final int TYPE_EXTRA_9 = 9;
    public static final int TYPE_TIP = 10;
    // 升级弹窗
    public static final int TYPE_UPGRADE = 11;
    // 解绑弹窗
    public static final int TYPE_UNBIND = 12;
    // 收藏
    public static final int TYPE_COLLECT = 13;
    // 删除
    public static final int TYPE_DELETE = 14;
    // 用户协议
    public static final int TYPE_PROTOCOL = 15;

    /**
     * Style resource ids for the theme constructor; create() itself builds every dialog with the
     * FilletDialog style.
     */
    public static final int THEME_FILLET = R.style.FilletDialog;
    public static final int THEME_LOADING = R.style.CustomLoadingDialog;

    public AppDialog(Context context) {
        super(context);
    }

    /**
     * theme is a style resource id such as THEME_FILLET or THEME_LOADING.
     */
    public AppDialog(Context context, int theme) {
        super(context, theme);
    }

    protected AppDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Setters only store values and return this for chaining; nothing is inflated until create().
     * Unset fields keep Java defaults: type 0 gives TYPE_ALERT, cancelable false gives a dialog
     * that back presses and outside touches do not cancel, and layoutId 0 means the type's own
     * layout.
     */
    public static class AppDialogBuilder {
        private Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence confirmText;
        private CharSequence cancelText;
        private int type;
        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmListener;
        private boolean cancelable;
        private ProgressBar progressBar;
        private TextView progressText;
        private int layoutId;
        private int theme;

        public AppDialogBuilder(Context context){
            this(context,0);
        }

        public AppDialogBuilder(Context context,int theme){
            this.context = context;
        }

        /**
         * The *Res setters resolve the string through context.getText when they are called, so
         * styled resource text keeps its spans. A later plain setter for the same field overwrites
         * it, and the reverse also holds.
         */
        public AppDialogBuilder setContentRes(int contentRes) {
            this.content = context.getText(contentRes);
            return this;
        }

        public AppDialogBuilder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public AppDialogBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public AppDialogBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public AppDialogBuilder setTitleRes(int titleRes) {
            this.title = context.getText(titleRes);
            return this;
        }

        public AppDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public AppDialogBuilder setCancelTextRes(int cancelTextRes) {
            this.cancelText = context.getText(cancelTextRes);
            return this;
        }

        public AppDialogBuilder setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public AppDialogBuilder setConfirmTextRes(int confirmTextRes) {
            this.confirmText = context.getText(confirmTextRes);
            return this;
        }

        public AppDialogBuilder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public AppDialogBuilder setConfirmText(CharSequence confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public AppDialogBuilder setConfirmListener(View.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public AppDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Only honored by TYPE_ALERT. Every other type overwrites layoutId with its fixed layout
         * inside create().
         */
        public AppDialogBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        private void updateProgress(int progress) {
            progressBar.setProgress(progress);
            progressText.setText(progress + "%");
        }

        /**
         * Inflates and wires the layout for the current type, then applies cancelable and width.
         * The builder's Context must be able to supply a LayoutInflater and host the dialog
         * window.
         */
        public AppDialog create() {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            theme = R.style.FilletDialog;
            // Declared final so the anonymous dismiss listeners in each case can capture it.
            final AppDialog Dialog = new AppDialog(context, theme);
            View layout = null;
            switch (type) {
                case TYPE_ALERT:
                    // A custom layout from setLayoutId must still contain title, content_info and
                    // content_sure, since all three are looked up and used without null checks.
                    if (layoutId == 0) layoutId = R.layout.dialog_alert;
                    layout = layoutInflater.inflate(layoutId, null);
                    TextView title = layout.findViewById(R.id.title);
                    TextView content = layout.findViewById(R.id.content_info);
                    Button sure = layout.findViewById(R.id.content_sure);
                    // A supplied confirmListener replaces the default dismiss, so it must dismiss
                    // the dialog itself if the dialog should close on that click.
                    if (confirmListener != null) {
                        sure.setOnClickListener(confirmListener);
                    }else{
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dialog.dismiss();
                            }
                        });
                    }
                    // TextUtils.isEmpty treats null and empty alike, so an unset title or content
                    // leaves the layout's own text in place.
                    if (!TextUtils.isEmpty(this.title)) title.setText(this.title);
                    if (!TextUtils.isEmpty(this.content)) content.setText(this.content);
                    break;
                // Shows the content plus two buttons. confirmText and cancelText relabel
                // content_confirm and content_cancel only when they are non-empty. The title is
                // not used by this type.
                case TYPE_CONFIRM:
                    layoutId = R.layout.dialog_confirm;
                    layout = layoutInflater.inflate(R.layout.dialog_confirm, null);
                    TextView confirm_content = layout.findViewById(R.id.content_info);
                    TextView confirm_sure = layout.findViewById(R.id.content_confirm);
                    TextView confirm_layout = layout.findViewById(R.id.content_cancel);
                    if (!TextUtils.isEmpty(this.content)) confirm_content.setText(this.content);
                    if (!TextUtils.isEmpty(confirmText)) confirm_sure.setText(this.confirmText);
                    if (!TextUtils.isEmpty(cancelText)) confirm_layout.setText(this.cancelText);
                    if (confirmListener != null) {
                        confirm_sure.setOnClickListener(confirmListener);
                    }else{
                        confirm_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dialog.dismiss();
                            }
                        });
                    }
                    // Same rule as for confirm: a cancelListener takes over the click entirely;
                    // otherwise the button just dismisses.
                    if (cancelListener != null) {
                        confirm_layout.setOnClickListener(cancelListener);
                    }else{
                        confirm_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dialog.dismiss();
                            }
                        });
                    }
                    break;
                case TYPE_LIST:
                    layoutId = R.layout.dialog_list;
                    layout = layoutInflater.inflate(R.layout.dialog_list, null);
                    break;
                // Only the content is applied here, written into loading_text; the title, button
                // texts and listeners are not used.
                case TYPE_LOADING:
                    layoutId = R.layout.dialog_loading;
                    layout = layoutInflater.inflate(R.layout.dialog_loading, null);
                    TextView loading_content = layout.findViewById(R.id.loading_text);
                    if (!TextUtils.isEmpty(this.content)) loading_content.setText(this.content);
                    break;
                case TYPE_SHARE:
                    layoutId = R.layout.dialog_share;
                    layout = layoutInflater.inflate(R.layout.dialog_share, null);
                    break;
                case TYPE_EXTRA_5:
                    break;
                // Only the cancel button is wired for this type; confirmText and confirmListener
                // are not read.
                case TYPE_TIME:
                    layoutId = R.layout.dialog_time;
                    layout = layoutInflater.inflate(R.layout.dialog_time, null);
                    Button cancel = layout.findViewById(R.id.content_cancel);
                    if (!TextUtils.isEmpty(cancelText)) cancel.setText(this.cancelText);
                    if (cancelListener != null) {
                        cancel.setOnClickListener(cancelListener);
                    }else{
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dialog.dismiss();
                            }
                        });
                    }

                    break;
                case TYPE_GRID:
                    layoutId = R.layout.dialog_grid;
                    layout = layoutInflater.inflate(R.layout.dialog_grid, null);
                    break;
                case TYPE_NOTICE:
                    layoutId = R.layout.dialog_notice;
                    layout = layoutInflater.inflate(R.layout.dialog_notice, null);
                    break;
                case TYPE_EXTRA_9:
                    break;
                case TYPE_TIP:
                    layoutId = R.layout.dialog_tip;
                    layout = layoutInflater.inflate(R.layout.dialog_tip, null);
                    break;
                case TYPE_UPGRADE:
                    layoutId = R.layout.dialog_upgrade;
                    layout = layoutInflater.inflate(R.layout.dialog_upgrade, null);
                    break;
                // UNBIND, COLLECT, DELETE and PROTOCOL each wire one fixed view to dismiss, and
                // they ignore the builder's listeners and texts. Other views in these layouts get
                // no listener here.
                case TYPE_UNBIND:
                    layoutId = R.layout.dialog_unbind;
                    layout = layoutInflater.inflate(R.layout.dialog_unbind, null);
                    TextView cancel_ = layout.findViewById(R.id.cancel);
                    cancel_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog.dismiss();
                        }
                    });
                    break;
                case TYPE_COLLECT:
                    layoutId = R.layout.dialog_collect;
                    layout = layoutInflater.inflate(R.layout.dialog_collect, null);
                    TextView submit = layout.findViewById(R.id.cancel);
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog.dismiss();
                        }
                    });
                    break;
                case TYPE_DELETE:
                    layoutId = R.layout.dialog_delete;
                    layout = layoutInflater.inflate(R.layout.dialog_delete, null);
                    TextView del = layout.findViewById(R.id.cancel_delete);
                    del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog.dismiss();
                        }
                    });
                    break;
                case TYPE_PROTOCOL:
                    layoutId = R.layout.dialog_protocol;
                    layout = layoutInflater.inflate(R.layout.dialog_protocol, null);
                    TextView ok = layout.findViewById(R.id.content_sure);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog.dismiss();
                        }
                    });
                    break;
            }
            Dialog.setContentView(layout);
            Dialog.setCancelable(cancelable);
            // Outside-touch cancelling is turned on only for cancelable dialogs. With cancelable
            // false, Dialog ignores both back presses and outside touches.
            if (cancelable) {
                Dialog.setCanceledOnTouchOutside(cancelable);
            }
            // Reads the display size through the dialog's own window manager.
            DisplayMetrics dm = new DisplayMetrics();
            Window window = Dialog.getWindow();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width is 80% of the display width in pixels, truncated to an int. For example, 1080
            // px gives 864, and 1081 px also gives 864, because 864.8 truncates.
            attributes.width = (int) (dm.widthPixels * 0.8);
            return Dialog;
        }
    }
}
