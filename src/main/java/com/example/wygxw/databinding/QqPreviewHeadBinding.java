/*
 * Gives typed access to the twelve views of the qq_preview_head layout under a RelativeLayout
 * root: five SimpleDraweeViews, five LinearLayouts, a TextView and one plain View. inflate builds
 * the tree and hands it to bind. bind looks up every id in the order the fields are declared and
 * stops at the first one missing. The object is created only after all twelve lookups succeed, so
 * every field holds a view from the same tree.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class QqPreviewHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView qqHead1;

  @NonNull
  public final SimpleDraweeView qqHead2;

  @NonNull
  public final SimpleDraweeView qqHead3;

  @NonNull
  public final SimpleDraweeView qqHead4;

  /**
   * Typed as plain View, and bind does no cast for it, so any view class under id qq_statu_view is
   * accepted.
   */
  @NonNull
  public final View qqStatuView;

  @NonNull
  public final SimpleDraweeView s1;

  @NonNull
  public final LinearLayout t1;

  @NonNull
  public final LinearLayout t2;

  @NonNull
  public final LinearLayout t3;

  @NonNull
  public final LinearLayout t4;

  @NonNull
  public final LinearLayout t5;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only caller. It passes the root plus the twelve views in declaration
   * order, each already checked for null.
   */
  private QqPreviewHeadBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView qqHead1,
      @NonNull SimpleDraweeView qqHead2, @NonNull SimpleDraweeView qqHead3,
      @NonNull SimpleDraweeView qqHead4, @NonNull View qqStatuView, @NonNull SimpleDraweeView s1,
      @NonNull LinearLayout t1, @NonNull LinearLayout t2, @NonNull LinearLayout t3,
      @NonNull LinearLayout t4, @NonNull LinearLayout t5, @NonNull TextView time) {
    this.rootView = rootView;
    this.qqHead1 = qqHead1;
    this.qqHead2 = qqHead2;
    this.qqHead3 = qqHead3;
    this.qqHead4 = qqHead4;
    this.qqStatuView = qqStatuView;
    this.s1 = s1;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QqPreviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QqPreviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params, and addView attaches when asked.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qq_preview_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QqPreviewHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qq_head1;
      // Each cast in this method requires the view under that id to be of the declared class or a
      // subclass. A mismatch throws ClassCastException rather than the missing-view error.
      SimpleDraweeView qqHead1 = (SimpleDraweeView) rootView.findViewById(id);
      if (qqHead1 == null) {
        break missingId;
      }

      id = R.id.qq_head2;
      SimpleDraweeView qqHead2 = (SimpleDraweeView) rootView.findViewById(id);
      if (qqHead2 == null) {
        break missingId;
      }

      id = R.id.qq_head3;
      SimpleDraweeView qqHead3 = (SimpleDraweeView) rootView.findViewById(id);
      if (qqHead3 == null) {
        break missingId;
      }

      id = R.id.qq_head4;
      SimpleDraweeView qqHead4 = (SimpleDraweeView) rootView.findViewById(id);
      if (qqHead4 == null) {
        break missingId;
      }

      id = R.id.qq_statu_view;
      // No cast here, matching the plain View type of the field.
      View qqStatuView = rootView.findViewById(id);
      if (qqStatuView == null) {
        break missingId;
      }

      id = R.id.s1;
      SimpleDraweeView s1 = (SimpleDraweeView) rootView.findViewById(id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.t1;
      // The five LinearLayout lookups run t1 through t5 in order.
      LinearLayout t1 = (LinearLayout) rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      LinearLayout t2 = (LinearLayout) rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      LinearLayout t3 = (LinearLayout) rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      LinearLayout t4 = (LinearLayout) rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      // Example: if t1 to t4 are found but t5 is not, the block exits with id set to R.id.t5, and
      // time is never looked up.
      LinearLayout t5 = (LinearLayout) rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new QqPreviewHeadBinding((RelativeLayout) rootView, qqHead1, qqHead2, qqHead3, qqHead4,
          qqStatuView, s1, t1, t2, t3, t4, t5, time);
    }
    // Reports the id left by the failed lookup in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
