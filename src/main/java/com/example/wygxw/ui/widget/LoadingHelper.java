/*
 * Makes an activity's window draw its content under a black status bar of adjustable alpha, and
 * can push one view down below that bar. setup only forwards to setTranslucentStatusBar, so both
 * behave the same.
 */
package com.example.wygxw.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.wygxw.utils.StatusBarUtils;

/**
 * Status bar setup for screens whose content runs under the status bar.
 */
public class LoadingHelper {

    /**
     * Full-screen image screens: the same see-through status bar as setTranslucentStatusBar.
     */
    public static void setup(Activity activity, int alpha, View offsetView) {
        setTranslucentStatusBar(activity, alpha, offsetView);
    }

    /**
     * The content runs under a black status bar of the given alpha (0 = fully transparent) with
     * light icons. A non-null offsetView is padded down by the status bar height so it stays
     * below the bar.
     */
    public static void setTranslucentStatusBar(Activity activity, int alpha, View offsetView) {
        Window window = activity.getWindow();
        // Clearing FLAG_FULLSCREEN keeps the status bar visible, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed before setStatusBarColor has any effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha is the 0–255 channel of Color.argb; for example, 128 gives a roughly half-opaque
        // black bar.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        // LAYOUT_FULLSCREEN lays the content out under the bar, and LAYOUT_STABLE keeps the insets
        // fixed while system bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (offsetView != null) {
            // The top padding is replaced, not added to, so a second call does not double the
            // offset; the left, right and bottom padding are kept.
            offsetView.setPadding(offsetView.getPaddingLeft(), StatusBarUtils.getStatusBarHeight(activity),
                    offsetView.getPaddingRight(), offsetView.getPaddingBottom());
        }
    }
}
