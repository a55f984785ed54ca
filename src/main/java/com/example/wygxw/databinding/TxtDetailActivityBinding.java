/*
 * Builds a typed holder of view references for the txt_detail_activity layout so callers can reach
 * each view by field instead of searching by ID. Callers either inflate the layout through one of
 * the inflate methods, which hand the new root to bind, or pass an already inflated root straight
 * to bind. bind checks 44 IDs in a fixed order and, once all are found, passes the references to
 * the private constructor. Three of the IDs mark included layouts, and their subtrees are wrapped
 * in their own binding classes instead of being stored as plain views. A failed lookup stops the
 * whole bind with a NullPointerException, so a partly filled binding is never returned.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wygxw.R;
import com.example.wygxw.ui.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Immutable once built: every field is final and assigned exactly once in the private constructor,
 * so the references stay tied to the one view tree that was passed to bind.
 */
public final class TxtDetailActivityBinding implements ViewBinding {
  /**
   * The root view passed to bind, kept private and exposed only through getRoot so the ViewBinding
   * contract decides how callers reach it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View bigLine;

  @NonNull
  public final View bigLine1;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView classifyLabel;

  @NonNull
  public final TextView collect;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final RelativeLayout commentCountRl;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final TextView commentEnter;

  @NonNull
  public final ImageView commentIv;

  /**
   * Found by R.id.constraint_layout like any other child; it is not the root, which is held
   * separately in rootLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView dataIdTv;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final RecyclerView gridView;

  /**
   * A nested binding rather than a view; the title views are reached through its own fields, and
   * its root is the view found under R.id.include_title.
   */
  @NonNull
  public final TitleBinding includeTitle;

  @NonNull
  public final FlowLayout labelFlow;

  @NonNull
  public final TextView likeNumTv;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line4;

  @NonNull
  public final ImageView lineImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * A nested binding wrapping the subtree found under R.id.loading_data, built the same way as
   * includeTitle.
   */
  @NonNull
  public final LoadingDataBinding loadingData;

  @NonNull
  public final TextView madeSameTv;

  @NonNull
  public final FrameLayout navFl;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout next;

  /**
   * A nested binding wrapping the subtree found under R.id.no_network.
   */
  @NonNull
  public final NoNetworkBinding noNetwork;

  @NonNull
  public final SimpleDraweeView portrait;

  @NonNull
  public final LinearLayout previous;

  @NonNull
  public final RecyclerView recommendView;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView saveImageToCardTv;

  @NonNull
  public final TextView share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final View view;

  @NonNull
  public final LottieAnimationView vipTagImg;

  /**
   * Private, so the only way to get an instance is through bind; it copies references and does no
   * lookups or checks of its own, relying on bind to have found every view.
   */
  private TxtDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View bigLine, @NonNull View bigLine1,
      @NonNull LinearLayout bottomLayout, @NonNull TextView classifyLabel,
      @NonNull TextView collect, @NonNull RelativeLayout collectLayout,
      @NonNull RelativeLayout commentCountRl, @NonNull TextView commentCountTv,
      @NonNull TextView commentEnter, @NonNull ImageView commentIv,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView copyTv,
      @NonNull TextView dataIdTv, @NonNull ImageView followBtn, @NonNull RecyclerView gridView,
      @NonNull TitleBinding includeTitle, @NonNull FlowLayout labelFlow,
      @NonNull TextView likeNumTv, @NonNull View line, @NonNull View line1, @NonNull View line4,
      @NonNull ImageView lineImg, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LoadingDataBinding loadingData,
      @NonNull TextView madeSameTv, @NonNull FrameLayout navFl,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout next,
      @NonNull NoNetworkBinding noNetwork, @NonNull SimpleDraweeView portrait,
      @NonNull LinearLayout previous, @NonNull RecyclerView recommendView,
      @NonNull TextView releaseTime, @NonNull TextView saveImageToCardTv, @NonNull TextView share,
      @NonNull LinearLayout shareLayout, @NonNull TextView userNickname, @NonNull View view,
      @NonNull LottieAnimationView vipTagImg) {
    this.rootLayout = rootView;
    this.adContainer = adContainer;
    this.bigLine = bigLine;
    this.bigLine1 = bigLine1;
    this.bottomLayout = bottomLayout;
    this.classifyLabel = classifyLabel;
    this.collect = collect;
    this.collectLayout = collectLayout;
    this.commentCountRl = commentCountRl;
    this.commentCountTv = commentCountTv;
    this.commentEnter = commentEnter;
    this.commentIv = commentIv;
    this.constraintLayout = constraintLayout;
    this.copyTv = copyTv;
    this.dataIdTv = dataIdTv;
    this.followBtn = followBtn;
    this.gridView = gridView;
    this.includeTitle = includeTitle;
    this.labelFlow = labelFlow;
    this.likeNumTv = likeNumTv;
    this.line = line;
    this.line1 = line1;
    this.line4 = line4;
    this.lineImg = lineImg;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.loadingData = loadingData;
    this.madeSameTv = madeSameTv;
    this.navFl = navFl;
    this.nestedScrollView = nestedScrollView;
    this.next = next;
    this.noNetwork = noNetwork;
    this.portrait = portrait;
    this.previous = previous;
    this.recommendView = recommendView;
    this.releaseTime = releaseTime;
    this.saveImageToCardTv = saveImageToCardTv;
    this.share = share;
    this.shareLayout = shareLayout;
    this.userNickname = userNickname;
    this.view = view;
    this.vipTagImg = vipTagImg;
  }

  /**
   * Returns the same view object that was handed to bind, typed as ConstraintLayout because bind
   * casts it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root element have no
   * parent to resolve against and the root is not attached anywhere.
   */
  @NonNull
  public static TxtDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and may be null; with
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static TxtDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below so that the root
    // view itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.txt_detail_activity, parent, false);
    // If parent is null here, addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before binding, so if bind then throws, the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout and must contain all 44 IDs
   * somewhere in its tree, otherwise this throws.
   */
  @NonNull
  public static TxtDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block is left early by break on the first null lookup; falling through to the
    // return inside it is the only way to build a binding.
    missingId: {
      // Lookups run in a fixed order, so only the first absent ID is reported: if both big_line
      // and share are absent, the message names big_line.
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.big_line;
      View bigLine = rootView.findViewById(id);
      if (bigLine == null) {
        break missingId;
      }

      id = R.id.big_line1;
      View bigLine1 = rootView.findViewById(id);
      if (bigLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.classify_label;
      TextView classifyLabel = rootView.findViewById(id);
      if (classifyLabel == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      RelativeLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.comment_count_rl;
      RelativeLayout commentCountRl = rootView.findViewById(id);
      if (commentCountRl == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = rootView.findViewById(id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_enter;
      TextView commentEnter = rootView.findViewById(id);
      if (commentEnter == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = rootView.findViewById(id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.data_id_tv;
      TextView dataIdTv = rootView.findViewById(id);
      if (dataIdTv == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      ImageView followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // An included layout is found as a plain View by the ID set on its include, then handed to
      // its own binding class.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // If TitleBinding.bind throws, that exception comes out of this method as it is, and id
      // still holds include_title.
      TitleBinding binding_includeTitle = TitleBinding.bind(includeTitle);

      id = R.id.label_flow;
      FlowLayout labelFlow = rootView.findViewById(id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.like_num_tv;
      TextView likeNumTv = rootView.findViewById(id);
      if (likeNumTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_img;
      ImageView lineImg = rootView.findViewById(id);
      if (lineImg == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      // Runs only after loading_data has been found, so LoadingDataBinding.bind never receives
      // null.
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.made_same_tv;
      TextView madeSameTv = rootView.findViewById(id);
      if (madeSameTv == null) {
        break missingId;
      }

      id = R.id.nav_fl;
      FrameLayout navFl = rootView.findViewById(id);
      if (navFl == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_network;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      // Runs only after no_network has been found, so NoNetworkBinding.bind never receives null.
      NoNetworkBinding binding_noNetwork = NoNetworkBinding.bind(noNetwork);

      id = R.id.portrait;
      SimpleDraweeView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.previous;
      LinearLayout previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.recommend_view;
      RecyclerView recommendView = rootView.findViewById(id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.save_image_to_card_tv;
      TextView saveImageToCardTv = rootView.findViewById(id);
      if (saveImageToCardTv == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vip_tag_img;
      LottieAnimationView vipTagImg = rootView.findViewById(id);
      if (vipTagImg == null) {
        break missingId;
      }

      // Reached only after all 44 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout, even when every child was found.
      return new TxtDetailActivityBinding((ConstraintLayout) rootView, adContainer, bigLine,
          bigLine1, bottomLayout, classifyLabel, collect, collectLayout, commentCountRl,
          commentCountTv, commentEnter, commentIv, constraintLayout, copyTv, dataIdTv, followBtn,
          gridView, binding_includeTitle, labelFlow, likeNumTv, line, line1, line4, lineImg,
          linearLayout, linearLayout1, linearLayout2, linearLayout3, binding_loadingData,
          madeSameTv, navFl, nestedScrollView, next, binding_noNetwork, portrait, previous,
          recommendView, releaseTime, saveImageToCardTv, share, shareLayout, userNickname, view,
          vipTagImg);
    }
    // Reached only through a break, so id holds the ID whose lookup just returned null;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException, so callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
