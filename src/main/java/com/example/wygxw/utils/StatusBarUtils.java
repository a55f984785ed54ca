/*
 * Static window helpers. setStatusBarTransparent lets the content reach under a clear status bar,
 * setStatusBar hides or colours the bar and switches the icon shade, and getStatusBarHeight gives
 * the height that content under the bar must pad for. setStatusBarTransparent replaces all system
 * UI flags, so call it before setStatusBar, which keeps the other flags.
 */
package com.example.wygxw.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour, icon shade and height.
 */
public class StatusBarUtils {

    /**
     * The content runs under a fully transparent status bar.
     */
    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // Without this flag the window does not draw the bar background, and the colour set next
        // would be ignored.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Hides or shows the status bar and sets its colour and icon shade (dark icons for a light
     * colour). The content layout flags are kept.
     */
    public static void setStatusBar(Activity activity, boolean hide, boolean darkIcons, int colorRes) {
        Window window = activity.getWindow();
        if (hide) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        // This is a read-modify-write, so only the light-status-bar bit changes and the layout
        // flags set earlier survive.
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework has no such dimen, so the height falls back
        // to 0. The value is in pixels.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
