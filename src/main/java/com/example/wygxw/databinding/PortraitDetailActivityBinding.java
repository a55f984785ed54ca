/*
 * Wraps the portrait detail screen's layout so that callers get typed, non-null references to its
 * views in place of looking them up one by one. Either inflate overload loads the layout and hands
 * its root to bind, which looks up each required id inside that root and builds the object with
 * the private constructor. Three of the fields are bindings for included sub-layouts (loading,
 * no-network and title), each made by passing the found container view to that binding's own bind.
 * After construction, the fields are final, and getRoot returns the inflated top-level
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

/**
 * Holds one final reference per looked-up view. The object is only created after every lookup in
 * bind has succeeded.
 */
public final class PortraitDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout aKeyDownload;

  @NonNull
  public final ImageView aKeyDownloadIv;

  @NonNull
  public final LinearLayout bottomLayout;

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

  @NonNull
  public final TextView likeNumTv;

  /**
   * An included layout exposed as its own binding object, so its inner views are reached through
   * this field rather than directly from the root.
   */
  @NonNull
  public final LoadingDataBinding loadingData;

  @NonNull
  public final NoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView recommendView;

  @NonNull
  public final TextView share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TitleBinding titleLayout;

  @NonNull
  public final TextView vipTv;

  private PortraitDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout aKeyDownload, @NonNull ImageView aKeyDownloadIv,
      @NonNull LinearLayout bottomLayout, @NonNull TextView collect,
      @NonNull RelativeLayout collectLayout, @NonNull RelativeLayout commentCountRl,
      @NonNull TextView commentCountTv, @NonNull TextView commentEnter,
      @NonNull ImageView commentIv, @NonNull TextView likeNumTv,
      @NonNull LoadingDataBinding loadingData, @NonNull NoNetworkBinding noNetwork,
      @NonNull RecyclerView recommendView, @NonNull TextView share,
      @NonNull LinearLayout shareLayout, @NonNull TitleBinding titleLayout,
      @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.aKeyDownload = aKeyDownload;
    this.aKeyDownloadIv = aKeyDownloadIv;
    this.bottomLayout = bottomLayout;
    this.collect = collect;
    this.collectLayout = collectLayout;
    this.commentCountRl = commentCountRl;
    this.commentCountTv = commentCountTv;
    this.commentEnter = commentEnter;
    this.commentIv = commentIv;
    this.likeNumTv = likeNumTv;
    this.loadingData = loadingData;
    this.noNetwork = noNetwork;
    this.recommendView = recommendView;
    this.share = share;
    this.shareLayout = shareLayout;
    this.titleLayout = titleLayout;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attaching is always
    // false here; attaching is done by the explicit addView below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.portrait_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id into id before searching, so a break leaves id naming the first view
    // that was not found. The search follows field order. For example, if comment_iv is absent
    // while the earlier ids exist, id is R.id.comment_iv when control falls out of the block.
    missingId: {
      id = R.id.a_key_download;
      RelativeLayout aKeyDownload = rootView.findViewById(id);
      if (aKeyDownload == null) {
        break missingId;
      }

      id = R.id.a_key_download_iv;
      ImageView aKeyDownloadIv = rootView.findViewById(id);
      if (aKeyDownloadIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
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

      id = R.id.like_num_tv;
      TextView likeNumTv = rootView.findViewById(id);
      if (likeNumTv == null) {
        break missingId;
      }

      id = R.id.loading_data;
      // Included layouts are found as plain Views because only their container id is known here;
      // the typed binding is built from it right after the null check.
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.no_network;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkBinding binding_noNetwork = NoNetworkBinding.bind(noNetwork);

      id = R.id.recommend_view;
      RecyclerView recommendView = rootView.findViewById(id);
      if (recommendView == null) {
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

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleBinding binding_titleLayout = TitleBinding.bind(titleLayout);

      id = R.id.vip_tv;
      TextView vipTv = rootView.findViewById(id);
      if (vipTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type fails with a ClassCastException and not with the missing-id exception.
      return new PortraitDetailActivityBinding((ConstraintLayout) rootView, aKeyDownload,
          aKeyDownloadIv, bottomLayout, collect, collectLayout, commentCountRl, commentCountTv,
          commentEnter, commentIv, likeNumTv, binding_loadingData, binding_noNetwork,
          recommendView, share, shareLayout, binding_titleLayout, vipTv);
    }
    // This is reached only through a break. The resource name of the id that was not found goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
