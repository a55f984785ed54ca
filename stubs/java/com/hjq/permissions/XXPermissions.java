/*
 * Stand-in for the XXPermissions library, which no registry serves: asks for runtime permissions
 * through the Activity and reports the answer to an OnPermissionCallback. Permissions already held
 * are reported granted at once.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** The interceptor decides how the request is made (for instance after showing why). */
    public void request(OnPermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            // Each permission is checked with checkSelfPermission alone, whereas XXPermissions
            // also handles special permissions such as MANAGE_EXTERNAL_STORAGE through settings
            // pages.
            allGranted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        Activity activity = findActivity(context);
        if (allGranted) {
            callback.onGranted(new ArrayList<>(permissions), true);
            interceptor.finishPermissionRequest(activity, new ArrayList<>(permissions), true, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, new ArrayList<>(permissions), callback);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
