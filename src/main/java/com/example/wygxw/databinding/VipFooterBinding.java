/*
 * Holds typed references to the views of the vip_footer layout and has no data variables, so
 * callers write to the views themselves. inflate builds the layout and hands its root to bind.
 * bind looks up each required view by id in a fixed order and either returns a binding holding all
 * of them or throws, naming the first id it could not find. VipFragmentBinding reuses bind on the
 * footer it includes.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wygxw.R;

public final class VipFooterBinding implements ViewBinding {
  /**
   * This is the view bind was called with, and getRoot returns it. bind casts it to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final TextView helpAndInstructionsTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final RecyclerView payWayList;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieAnimationView rightNowOpen;

  @NonNull
  public final TextView timeLimitTv;

  @NonNull
  public final TextView tv1;

  /**
   * Only bind calls this constructor, after every view has been found, so none of the fields
   * is ever null.
   */
  private VipFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreementTv,
      @NonNull TextView explainTv, @NonNull TextView helpAndInstructionsTv, @NonNull View lineView,
      @NonNull TextView openTv, @NonNull RecyclerView payWayList, @NonNull TextView priceTv,
      @NonNull RecyclerView recyclerView, @NonNull LottieAnimationView rightNowOpen,
      @NonNull TextView timeLimitTv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.explainTv = explainTv;
    this.helpAndInstructionsTv = helpAndInstructionsTv;
    this.lineView = lineView;
    this.openTv = openTv;
    this.payWayList = payWayList;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.rightNowOpen = rightNowOpen;
    this.timeLimitTv = timeLimitTv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so that
    // inflate returns the layout's own root rather than the parent. That root is the view bind
    // needs.
    View root = inflater.inflate(R.layout.vip_footer, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFooterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Code after this block runs only after a break. A complete set of views returns from inside
    // the block, so it never reaches the error code.
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = (TextView) rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.explain_tv;
      TextView explainTv = (TextView) rootView.findViewById(id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.help_and_instructions_tv;
      TextView helpAndInstructionsTv = (TextView) rootView.findViewById(id);
      if (helpAndInstructionsTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = (TextView) rootView.findViewById(id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.pay_way_list;
      RecyclerView payWayList = (RecyclerView) rootView.findViewById(id);
      if (payWayList == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so a view with this id nested at
      // any depth satisfies the lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_now_open;
      LottieAnimationView rightNowOpen = (LottieAnimationView) rootView.findViewById(id);
      if (rightNowOpen == null) {
        break missingId;
      }

      id = R.id.time_limit_tv;
      TextView timeLimitTv = (TextView) rootView.findViewById(id);
      if (timeLimitTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing view is reported before
      // a wrong root type is.
      return new VipFooterBinding((ConstraintLayout) rootView, agreementTv, explainTv,
          helpAndInstructionsTv, lineView, openTv, payWayList, priceTv, recyclerView, rightNowOpen,
          timeLimitTv, tv1);
    }
    // getResourceName turns the int id into its full name, for example
    // "com.example.wygxw:id/price_tv" when price_tv is the first view not found. Views later in
    // the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
