/*
 * Stand-in for the XXPermissions library's request fragment, which no registry serves: a fragment
 * without a view that asks for the permissions and hands the Activity's answer to the callback.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for every listed permission with a single requestPermissions call and reports the answer
 * through the callback. The XXPermissions library's fragment instead sends special permissions,
 * such as SYSTEM_ALERT_WINDOW, to their system settings pages.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x5151;
    private List<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // recreated by the system without its request: nothing left to ask
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode != REQUEST_CODE || callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = names.length > 0;
        if (names.length == 0) {
            // the request was interrupted: nothing was granted
            denied.addAll(permissions);
        }
        for (int i = 0; i < names.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(names[i]);
            } else {
                denied.add(names[i]);
                never &= !shouldShowRequestPermissionRationale(names[i]);
            }
        }
        Activity activity = getActivity();
        OnPermissionCallback answer = callback;
        callback = null;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (denied.isEmpty()) {
            answer.onGranted(granted, true);
        } else {
            answer.onDenied(denied, never);
            if (!granted.isEmpty()) {
                answer.onGranted(granted, false);
            }
        }
        interceptor.finishPermissionRequest(activity, permissions, false, answer);
    }
}
