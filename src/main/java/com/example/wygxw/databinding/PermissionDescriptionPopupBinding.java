/*
 * Binds a layout whose FrameLayout root holds a single message text view, found by the id
 * tv_permission_description_message. inflate creates the layout and passes its root to bind, which
 * throws naming that id if the view is missing.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Bound from tv_permission_description_message; the field name is shorter than the id.
   */
  @NonNull
  public final TextView message;

  private PermissionDescriptionPopupBinding(@NonNull FrameLayout root, @NonNull TextView message) {
    this.root = root;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own root; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_permission_description_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast.
      return new PermissionDescriptionPopupBinding((FrameLayout) rootView, message);
    }
    // Only one lookup exists, so id here is always R.id.tv_permission_description_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
