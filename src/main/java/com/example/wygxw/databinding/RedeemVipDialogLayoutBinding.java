/*
 * Gives typed access to the six views of the redeem_vip_dialog_layout layout under a
 * ConstraintLayout root: three ImageViews, an EditText and two TextViews. inflate builds the tree
 * and passes it to bind. bind looks up each id in declaration order and creates the object only
 * when all are present. Otherwise it throws with the resource name of the first id missing.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class RedeemVipDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addWx;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as EditText, so callers can read and change the entered text through it directly.
   */
  @NonNull
  public final EditText inputCodeEt;

  @NonNull
  public final TextView redeemTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView viewBg;

  /**
   * Private, so bind is the only caller; it passes only references it has checked for null.
   */
  private RedeemVipDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addWx, @NonNull ImageView closeIv, @NonNull EditText inputCodeEt,
      @NonNull TextView redeemTv, @NonNull TextView titleTv, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.addWx = addWx;
    this.closeIv = closeIv;
    this.inputCodeEt = inputCodeEt;
    this.redeemTv = redeemTv;
    this.titleTv = titleTv;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemVipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemVipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params, and addView attaches when asked.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.redeem_vip_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemVipDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_wx;
      // Each cast in this method requires the view under that id to be of the declared class or a
      // subclass. A mismatch throws ClassCastException, not the missing-view error.
      ImageView addWx = (ImageView) rootView.findViewById(id);
      if (addWx == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.input_code_et;
      // The view under input_code_et must be an EditText or a subclass; a plain TextView there
      // fails this cast.
      EditText inputCodeEt = (EditText) rootView.findViewById(id);
      if (inputCodeEt == null) {
        break missingId;
      }

      id = R.id.redeem_tv;
      TextView redeemTv = (TextView) rootView.findViewById(id);
      if (redeemTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = (ImageView) rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new RedeemVipDialogLayoutBinding((ConstraintLayout) rootView, addWx, closeIv,
          inputCodeEt, redeemTv, titleTv, viewBg);
    }
    // Example: if add_wx, close_iv and input_code_et are found but redeem_tv is not, the message
    // names redeem_tv, and title_tv and view_bg are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
