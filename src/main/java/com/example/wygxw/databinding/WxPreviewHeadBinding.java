/*
 * Holds typed references to the preview header layout: a RelativeLayout root, a divider view, five
 * row layouts, five SimpleDraweeView images and a status view. inflate builds the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind looks up each view
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find, so
 * a built binding never holds a null field. Layout ids s1 and t1 to t5 are exposed under the field
 * names s1Image and t1Layout to t5Layout.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WxPreviewHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final SimpleDraweeView s1Image;

  @NonNull
  public final LinearLayout t1Layout;

  @NonNull
  public final LinearLayout t2Layout;

  @NonNull
  public final LinearLayout t3Layout;

  @NonNull
  public final LinearLayout t4Layout;

  @NonNull
  public final LinearLayout t5Layout;

  @NonNull
  public final SimpleDraweeView wxHead1;

  @NonNull
  public final SimpleDraweeView wxHead2;

  @NonNull
  public final SimpleDraweeView wxHead3;

  @NonNull
  public final SimpleDraweeView wxHead4;

  @NonNull
  public final View wxStatuView;

  /**
   * Parameters s1 and t1 to t5 are stored in s1Image and t1Layout to t5Layout, so the parameter
   * order, not the names, links each view to its field.
   */
  private WxPreviewHeadBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull SimpleDraweeView s1, @NonNull LinearLayout t1,
      @NonNull LinearLayout t2, @NonNull LinearLayout t3,
      @NonNull LinearLayout t4, @NonNull LinearLayout t5,
      @NonNull SimpleDraweeView wxHead1, @NonNull SimpleDraweeView wxHead2,
      @NonNull SimpleDraweeView wxHead3, @NonNull SimpleDraweeView wxHead4,
      @NonNull View wxStatuView) {
    this.rootView = rootView;
    this.line = line;
    this.s1Image = s1;
    this.t1Layout = t1;
    this.t2Layout = t2;
    this.t3Layout = t3;
    this.t4Layout = t4;
    this.t5Layout = t5;
    this.wxHead1 = wxHead1;
    this.wxHead2 = wxHead2;
    this.wxHead3 = wxHead3;
    this.wxHead4 = wxHead4;
    this.wxStatuView = wxStatuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxPreviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxPreviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the layout's own RelativeLayout; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wx_preview_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxPreviewHeadBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id set to
    // the first missing view for the message below.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The view with id s1 is kept as s1Image.
      id = R.id.s1;
      SimpleDraweeView s1Image = rootView.findViewById(id);
      if (s1Image == null) {
        break missingId;
      }

      // Rows t1 to t5 are checked in order; if several are missing, only the lowest-numbered one
      // is reported.
      id = R.id.t1;
      LinearLayout t1Layout = rootView.findViewById(id);
      if (t1Layout == null) {
        break missingId;
      }

      id = R.id.t2;
      LinearLayout t2Layout = rootView.findViewById(id);
      if (t2Layout == null) {
        break missingId;
      }

      id = R.id.t3;
      LinearLayout t3Layout = rootView.findViewById(id);
      if (t3Layout == null) {
        break missingId;
      }

      id = R.id.t4;
      LinearLayout t4Layout = rootView.findViewById(id);
      if (t4Layout == null) {
        break missingId;
      }

      id = R.id.t5;
      LinearLayout t5Layout = rootView.findViewById(id);
      if (t5Layout == null) {
        break missingId;
      }

      // The four wx_head images are each required; a missing one stops binding even if the rest
      // exist.
      id = R.id.wx_head1;
      SimpleDraweeView wxHead1 = rootView.findViewById(id);
      if (wxHead1 == null) {
        break missingId;
      }

      id = R.id.wx_head2;
      SimpleDraweeView wxHead2 = rootView.findViewById(id);
      if (wxHead2 == null) {
        break missingId;
      }

      id = R.id.wx_head3;
      SimpleDraweeView wxHead3 = rootView.findViewById(id);
      if (wxHead3 == null) {
        break missingId;
      }

      id = R.id.wx_head4;
      SimpleDraweeView wxHead4 = rootView.findViewById(id);
      if (wxHead4 == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type with this id is accepted.
      id = R.id.wx_statu_view;
      View wxStatuView = rootView.findViewById(id);
      if (wxStatuView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the five LinearLayouts and four
      // head images share types, so a swap would compile yet bind the wrong views.
      return new WxPreviewHeadBinding((RelativeLayout) rootView, line, s1Image, t1Layout,
          t2Layout, t3Layout, t4Layout, t5Layout, wxHead1, wxHead2, wxHead3, wxHead4, wxStatuView);
    }
    // The id is turned into its resource name only on this failure path, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
