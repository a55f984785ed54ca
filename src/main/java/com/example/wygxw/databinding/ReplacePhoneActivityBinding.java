/*
 * Binds the replace_phone_activity layout: inflate creates it, and bind finds the phone and
 * replacePhone TextViews under the LinearLayout root and stores them. If either is missing, bind
 * throws a NullPointerException that names its ID.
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

/**
 * 更换手机号
 */
public final class ReplacePhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 手机号码
   */
  @NonNull
  public final TextView phone;

  /**
   * 更换手机号码
   */
  @NonNull
  public final TextView replacePhone;

  /**
   * Private; only bind calls it, after both TextViews have been found.
   */
  private ReplacePhoneActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView phone,
      @NonNull TextView replacePhone) {
    this.rootView = rootView;
    this.phone = phone;
    this.replacePhone = replacePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplacePhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplacePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does that only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.replace_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplacePhoneActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run phone first, then replace_phone; if both are absent only phone is reported,
    // because the first break leaves id at R.id.phone.
    missingId: {
      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.replace_phone;
      TextView replacePhone = rootView.findViewById(id);
      if (replacePhone == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast succeeds only if the root is a
      // LinearLayout.
      return new ReplacePhoneActivityBinding((LinearLayout) rootView, phone, replacePhone);
    }
    // Reached only through a break, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
