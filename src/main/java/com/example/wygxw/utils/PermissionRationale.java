/*
 * Implements the permission library's interceptor so a description popup wraps each request.
 * launchPermissionRequest shows the popup and then hands over to the default request, and
 * finishPermissionRequest dismisses it. The popup field carries the window from the first call to
 * the second, so each request needs one launch followed by one finish.
 */
package com.example.wygxw.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.wygxw.databinding.PermissionDescriptionPopupBinding;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Tells the user why a permission is asked: while the system asks for permissions not yet held,
 * the description shows in a bar at the top of the screen.
 */
public class PermissionRationale implements IPermissionInterceptor {
    private final String description;
    private PopupWindow popup;

    public PermissionRationale(String description) {
        this.description = description;
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
        // The popup is shown before the default request starts, so the bar is already up when the
        // system dialog appears.
        showDescription(activity);
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, boolean skipRequest, @Nullable OnPermissionCallback callback) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        // The field is cleared even when the popup was not showing, so a later finish with no
        // launch in between does nothing.
        popup = null;
    }

    private void showDescription(Activity activity) {
        PermissionDescriptionPopupBinding binding = PermissionDescriptionPopupBinding.inflate(activity.getLayoutInflater());
        binding.message.setText(description);
        // The popup spans the full width and is as tall as its content; the decor view passed to
        // showAtLocation serves as the parent whose window the popup attaches to.
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }
}
