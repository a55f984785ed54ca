/*
 * Binds the activity_vip layout to fields for an ImageView, a plain View, a RecyclerView, a
 * TextView and two included layouts, one for a header and one for a footer. inflate produces a
 * detached tree, attaches it only on request, and delegates to bind. bind looks up the six ids in
 * alphabetical order of their field names, wraps each included view in its own binding class, and
 * throws on the first missing id, so a returned instance has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view under back_tv must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView backTv;

  /**
   * Held as a plain View, so any view class under bg_view satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  /**
   * Nested binding for the included footer layout. Its children are reached through this object,
   * not through findViewById on the root.
   */
  @NonNull
  public final VipFooterBinding vipFooterInclude;

  @NonNull
  public final VipHeaderBinding vipHeaderInclude;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backTv,
      @NonNull View bgView, @NonNull RecyclerView recyclerView, @NonNull TextView text,
      @NonNull VipFooterBinding vipFooterInclude, @NonNull VipHeaderBinding vipHeaderInclude) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.bgView = bgView;
    this.recyclerView = recyclerView;
    this.text = text;
    this.vipFooterInclude = vipFooterInclude;
    this.vipHeaderInclude = vipHeaderInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      id = R.id.back_tv;
      ImageView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vip_footer_include;
      View vipFooterInclude = rootView.findViewById(id);
      if (vipFooterInclude == null) {
        break missingId;
      }
      // The footer is bound before the header because lookups run alphabetically. A missing header
      // therefore surfaces only after the footer has already been bound.
      VipFooterBinding binding_vipFooterInclude = VipFooterBinding.bind(vipFooterInclude);

      id = R.id.vip_header_include;
      View vipHeaderInclude = rootView.findViewById(id);
      if (vipHeaderInclude == null) {
        break missingId;
      }
      VipHeaderBinding binding_vipHeaderInclude = VipHeaderBinding.bind(vipHeaderInclude);

      // Reached only when all six lookups succeed. The root cast to ConstraintLayout is the last
      // check that can fail.
      return new ActivityVipBinding((ConstraintLayout) rootView, backTv, bgView, recyclerView, text,
          binding_vipFooterInclude, binding_vipHeaderInclude);
    }
    // Converts whichever id failed into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
