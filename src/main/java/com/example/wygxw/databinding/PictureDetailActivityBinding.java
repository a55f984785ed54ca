/*
 * Binds the picture_detail_activity layout under a ConstraintLayout root. It covers share,
 * collect, comment, like count, a_key_download and vip views, a recommend RecyclerView, and three
 * included sub-layouts. bind resolves seventeen child ids in declaration order. The includes at
 * loading_data, no_network and title_layout are each passed to their own nested bind call as soon
 * as they are found, before later ids are looked up. Any absent id ends the lookup with a
 * NullPointerException carrying that id's resource name.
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

public final class PictureDetailActivityBinding implements ViewBinding {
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
   * Unlike the plain view fields, loadingData, noNetwork and titleLayout hold nested bindings, so
   * their inner views are reached one level down rather than directly on this class.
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

  /**
   * Takes the root plus all seventeen views in the same order bind finds them. The constructor is
   * private, so bind is the only way to get an instance.
   */
  private PictureDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout aKeyDownload, @NonNull ImageView aKeyDownloadIv,
      @NonNull LinearLayout bottomLayout, @NonNull TextView collect,
      @NonNull RelativeLayout collectLayout, @NonNull RelativeLayout commentCountRl,
      @NonNull TextView commentCountTv, @NonNull TextView commentEnter, @NonNull ImageView commentIv,
      @NonNull TextView likeNumTv, @NonNull LoadingDataBinding loadingData,
      @NonNull NoNetworkBinding noNetwork, @NonNull RecyclerView recommendView,
      @NonNull TextView share, @NonNull LinearLayout shareLayout,
      @NonNull TitleBinding titleLayout, @NonNull TextView vipTv) {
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
  public static PictureDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root the inflater does not apply the layout root's own layout parameters until
    // the view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so bind always sees the ConstraintLayout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.picture_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first miss, so when several views are absent
    // only the earliest one in this order is reported.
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
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      // The include is found by its own id and then handed to LoadingDataBinding.bind, which
      // builds the nested binding from that view.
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
      // titleLayout is checked for null first, so a missing include is reported here by its own id
      // before TitleBinding.bind is ever called with it.
      TitleBinding binding_titleLayout = TitleBinding.bind(titleLayout);

      id = R.id.vip_tv;
      TextView vipTv = rootView.findViewById(id);
      if (vipTv == null) {
        break missingId;
      }

      // Every argument is non-null at this point, and the cast requires the layout root to be a
      // ConstraintLayout.
      return new PictureDetailActivityBinding((ConstraintLayout) rootView, aKeyDownload,
          aKeyDownloadIv, bottomLayout, collect, collectLayout, commentCountRl, commentCountTv,
          commentEnter, commentIv, likeNumTv, binding_loadingData, binding_noNetwork, recommendView,
          share, shareLayout, binding_titleLayout, vipTv);
    }
    // If vip_tv alone were missing, id would hold R.id.vip_tv and the message would end with its
    // full resource name, in the form package:id/vip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
