/*
 * Binds a layout with a ConstraintLayout root, one image and three text views, resolving them by
 * id once so callers use fields instead of lookups. inflate builds the layout and passes its root
 * to bind, which fails with the resource name of the first missing id.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class OpenVipSuccessDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Bound from the id text1; the field name differs from the id.
   */
  @NonNull
  public final TextView textFirst;

  /**
   * Bound from the id text2.
   */
  @NonNull
  public final TextView textSecond;

  private OpenVipSuccessDialogLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView image, @NonNull TextView text, @NonNull TextView textFirst,
      @NonNull TextView textSecond) {
    this.root = root;
    this.image = image;
    this.text = text;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpenVipSuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenVipSuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.open_vip_success_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenVipSuccessDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked in the order image, text, text1, text2; a missing text2 leaves id at R.id.text2 when
    // the break reaches the throw.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new OpenVipSuccessDialogLayoutBinding((ConstraintLayout) rootView, image, text,
          textFirst, textSecond);
    }
    // Reached only by a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
