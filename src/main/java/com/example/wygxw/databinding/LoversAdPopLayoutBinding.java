/*
 * Binds lovers_ad_pop_layout and exposes its ConstraintLayout root twice, as rootView and as
 * bottomPop, along with four text views and one plain view. bind resolves by_vip_tv, play_tv, tv1,
 * tv2 and view in that order. It throws with the name of the first one not found.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class LoversAdPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPop;

  @NonNull
  public final TextView byVipTv;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final View spacerView;

  /**
   * The parameters tv1, tv2 and view are stored as firstTv, secondTv and spacerView, so the field
   * names differ from the layout ids used in bind.
   */
  private LoversAdPopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPop, @NonNull TextView byVipTv, @NonNull TextView playTv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull View view) {
    this.rootView = rootView;
    this.bottomPop = bottomPop;
    this.byVipTv = byVipTv;
    this.playTv = playTv;
    this.firstTv = tv1;
    this.secondTv = tv2;
    this.spacerView = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoversAdPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoversAdPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lovers_ad_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoversAdPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomPop is filled with the root itself, with no lookup. This cast runs before any
      // findViewById, so a root of the wrong type fails with ClassCastException before any
      // missing-id check.
      ConstraintLayout bottomPop = (ConstraintLayout) rootView;

      id = R.id.by_vip_tv;
      TextView byVipTv = rootView.findViewById(id);
      if (byVipTv == null) {
        break missingId;
      }

      id = R.id.play_tv;
      TextView playTv = rootView.findViewById(id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and bottomPop refer to the same
      // object.
      return new LoversAdPopLayoutBinding((ConstraintLayout) rootView, bottomPop, byVipTv, playTv,
          tv1, tv2, view);
    }
    // Example: if by_vip_tv and play_tv are present but tv1 is not, id still holds R.id.tv1 and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
