/*
 * Holds references to the views of the vip_fragment layout, including two included layouts that it
 * wraps in their own bindings. bind looks up the plain views, then hands the footer's root to
 * VipFooterBinding.bind and the header's root to VipHeaderBinding.bind. A VipFragmentBinding
 * therefore exists only when all three layouts have all their views.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class VipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusView;

  /**
   * Built by VipFooterBinding.bind on the included footer's root; the footer's views are reached
   * through it, as in vipFooterInclude.priceTv.
   */
  @NonNull
  public final VipFooterBinding vipFooterInclude;

  /**
   * This is a data binding, so the header's views show UserInfo only after setUserInfo is called
   * on this object.
   */
  @NonNull
  public final VipHeaderBinding vipHeaderInclude;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private VipFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull RecyclerView recyclerView, @NonNull View statusView,
      @NonNull VipFooterBinding vipFooterInclude, @NonNull VipHeaderBinding vipHeaderInclude) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.vipFooterInclude = vipFooterInclude;
    this.vipHeaderInclude = vipHeaderInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_fragment, parent, false);
    if (attachToParent) {
      // As in the footer, passing attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If an included layout is missing one of its own inner views, the nested bind throws with
   * that inner id, not with an id from this layout.
   */
  @NonNull
  public static VipFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The included footer also has a view with R.id.recycler_view, and this search covers the
      // whole tree under rootView, including that footer.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vip_footer_include;
      View vipFooterInclude = rootView.findViewById(id);
      if (vipFooterInclude == null) {
        break missingId;
      }
      // The footer is bound before the header is looked up. A missing inner footer view therefore
      // throws from here, even when the header is also missing.
      VipFooterBinding binding_vipFooterInclude = VipFooterBinding.bind(vipFooterInclude);

      id = R.id.vip_header_include;
      View vipHeaderInclude = rootView.findViewById(id);
      if (vipHeaderInclude == null) {
        break missingId;
      }
      // VipHeaderBinding.bind binds with the default component and requires the view to come
      // from the vip_header layout.
      VipHeaderBinding binding_vipHeaderInclude = VipHeaderBinding.bind(vipHeaderInclude);

      // The cast requires the root of vip_fragment to be a ConstraintLayout.
      return new VipFragmentBinding((ConstraintLayout) rootView, bgView, recyclerView, statusView,
          binding_vipFooterInclude, binding_vipHeaderInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
