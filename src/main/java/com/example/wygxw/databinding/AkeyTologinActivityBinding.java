/*
 * Holds typed references to the five child views of the akey_tologin_activity layout, rooted at a
 * RelativeLayout. The inflate overloads build the tree and hand it to bind, which checks each
 * required id in a fixed order and calls the constructor only when all five are present. The first
 * absent id stops the checks and is reported by resource name in a NullPointerException.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

/**
 * A view binding for the Login view which can directly reference
 * views in an inflated view without using findViewById.
 */
public final class AkeyTologinActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aKeyLoginArrowsIv;

  @NonNull
  public final LinearLayout otherLoginRl;

  @NonNull
  public final ImageView qqLoginIv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final ImageView wxLoginIv;

  private AkeyTologinActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aKeyLoginArrowsIv, @NonNull LinearLayout otherLoginRl,
      @NonNull ImageView qqLoginIv, @NonNull TextView textTv, @NonNull ImageView wxLoginIv) {
    this.rootView = rootView;
    this.aKeyLoginArrowsIv = aKeyLoginArrowsIv;
    this.otherLoginRl = otherLoginRl;
    this.qqLoginIv = qqLoginIv;
    this.textTv = textTv;
    this.wxLoginIv = wxLoginIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AkeyTologinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the returned tree is
    // attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkeyTologinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.akey_tologin_activity, parent, false);
    if (attachToParent) {
      // parent is nullable, yet this branch dereferences it, so attachToParent true must come with
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkeyTologinActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      // Lookups go in the order below; if several views are absent, only the first in this order
      // is named in the exception.
      id = R.id.a_key_login_arrows_iv;
      ImageView aKeyLoginArrowsIv = rootView.findViewById(id);
      if (aKeyLoginArrowsIv == null) {
        break missingId;
      }

      id = R.id.other_login_rl;
      LinearLayout otherLoginRl = rootView.findViewById(id);
      if (otherLoginRl == null) {
        break missingId;
      }

      id = R.id.qq_login_iv;
      ImageView qqLoginIv = rootView.findViewById(id);
      if (qqLoginIv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.wx_login_iv;
      ImageView wxLoginIv = rootView.findViewById(id);
      if (wxLoginIv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; a view of any other type fails
      // here with ClassCastException.
      return new AkeyTologinActivityBinding((RelativeLayout) rootView, aKeyLoginArrowsIv,
          otherLoginRl, qqLoginIv, textTv, wxLoginIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
