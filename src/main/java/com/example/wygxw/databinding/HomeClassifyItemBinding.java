/*
 * Binds home_classify_item, a LinearLayout root holding one TextView with ID icon_txt. inflate
 * builds the tree and bind finds the text view, failing with a named NullPointerException when the
 * ID is absent.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class HomeClassifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconTxt;

  private HomeClassifyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView iconTxt) {
    this.rootView = rootView;
    this.iconTxt = iconTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root's layout attributes are not applied, and the caller
    // adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens in the next step, so the
    // method always returns the item root.
    View root = inflater.inflate(R.layout.home_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClassifyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_txt;
      // The cast also requires the icon_txt view to be a TextView or a subclass.
      TextView iconTxt = (TextView) rootView.findViewById(id);
      if (iconTxt == null) {
        break missingId;
      }

      // Root must be a LinearLayout; any other root type throws ClassCastException.
      return new HomeClassifyItemBinding((LinearLayout) rootView, iconTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
