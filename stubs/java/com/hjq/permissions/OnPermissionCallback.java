/*
 * Stand-in for the XXPermissions library's callback, which no registry serves.
 */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** @param all true when every asked permission is granted */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** @param never true when the user chose not to be asked again */
    void onDenied(@NonNull List<String> permissions, boolean never);
}
