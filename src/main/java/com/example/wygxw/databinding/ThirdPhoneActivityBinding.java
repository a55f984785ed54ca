/*
 * Binds the phone-entry layout: a RelativeLayout root with two ImageViews, an EditText, two
 * TextViews and a nested title bar. bind looks each child up in order and wraps the title bar view
 * in a TitleBinding, so callers reach its parts through thirdPhoneTitile. Any missing ID, here or
 * inside the title bar, ends with an exception naming that ID.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ThirdPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView protocolFirst;

  /**
   * A nested binding, not a view: its root is the view found under third_phone_titile, and that
   * view's own children are reached through its fields.
   */
  @NonNull
  public final TitleBinding thirdPhoneTitile;

  private ThirdPhoneActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIv,
      @NonNull ImageView delete, @NonNull TextView next, @NonNull EditText phone,
      @NonNull TextView protocolFirst, @NonNull TitleBinding thirdPhoneTitile) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.delete = delete;
    this.next = next;
    this.phone = phone;
    this.protocolFirst = protocolFirst;
    this.thirdPhoneTitile = thirdPhoneTitile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.third_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdPhoneActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.protocol_first;
      TextView protocolFirst = rootView.findViewById(id);
      if (protocolFirst == null) {
        break missingId;
      }

      id = R.id.third_phone_titile;
      // Looked up as a plain View because only its presence is checked here; TitleBinding.bind
      // casts it and checks its contents.
      View thirdPhoneTitile = rootView.findViewById(id);
      if (thirdPhoneTitile == null) {
        break missingId;
      }
      // Runs after the null check, so TitleBinding.bind always gets a view; if that view lacks one
      // of its own children, the exception comes from TitleBinding.bind with that child's ID and
      // the throw in this method is not reached.
      TitleBinding binding_thirdPhoneTitile = TitleBinding.bind(thirdPhoneTitile);

      return new ThirdPhoneActivityBinding((RelativeLayout) rootView, checkIv, delete, next, phone,
          protocolFirst, binding_thirdPhoneTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
