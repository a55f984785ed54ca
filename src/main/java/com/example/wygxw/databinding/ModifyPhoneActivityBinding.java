/*
 * Binds a phone-entry layout with a LinearLayout root to a delete image, a "next" text view and
 * the phone EditText. bind checks the ids in the order delete, next, phone and throws on the first
 * missing one.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ModifyPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same delete id as the nickname layout, resolved separately within this tree.
   */
  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final EditText phoneEdit;

  private ModifyPhoneActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteView,
      @NonNull TextView nextView, @NonNull EditText phoneEdit) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.nextView = nextView;
    this.phoneEdit = phoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive this layout's own root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.modify_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPhoneActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView deleteView = rootView.findViewById(id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView nextView = rootView.findViewById(id);
      if (nextView == null) {
        break missingId;
      }

      // Must be an EditText; the unchecked cast in findViewById fails here if the layout uses
      // another type.
      id = R.id.phone;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      // The three child arguments must stay in constructor order: deleteView, nextView, phoneEdit.
      return new ModifyPhoneActivityBinding((LinearLayout) rootView, deleteView, nextView,
          phoneEdit);
    }
    // The resource name identifies which of the three ids broke the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
