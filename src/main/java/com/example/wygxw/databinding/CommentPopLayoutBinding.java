/*
 * Binds the comment_pop_layout resource to typed fields: a root ConstraintLayout holding an
 * ImageView, three TextViews, a RecyclerView, a LinearLayout, a plain View and a SwitchCompat.
 * inflate creates the tree and passes it to bind. bind looks up each of the eight children by id
 * in a fixed order and constructs the instance only once all are found. If any child is absent,
 * bind throws a NullPointerException carrying that view's resource name.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class CommentPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final View lineView;

  @NonNull
  public final SwitchCompat theOrderSwitch;

  @NonNull
  public final TextView titleTv;

  private CommentPopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView commentNumTv, @NonNull RecyclerView commentRv, @NonNull TextView commentTv,
      @NonNull LinearLayout fl, @NonNull View lineView, @NonNull SwitchCompat theOrderSwitch,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commentNumTv = commentNumTv;
    this.commentRv = commentRv;
    this.commentTv = commentTv;
    this.fl = fl;
    this.lineView = lineView;
    this.theOrderSwitch = theOrderSwitch;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params without attaching
    // it. addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPopLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // Every lookup assigns id first, so breaking out on a null leaves id pointing at the view that
    // was not found. For example, when close_iv resolves but comment_num_tv does not, the
    // remaining six lookups are skipped.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = (TextView) rootView.findViewById(id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerView commentRv = (RecyclerView) rootView.findViewById(id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = (TextView) rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.fl;
      LinearLayout fl = (LinearLayout) rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.line_view;
      // There is no cast here, so a view of any type carrying line_view is accepted. For the other
      // fields, a wrong type throws ClassCastException.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.the_order_switch;
      // A framework Switch under this id would fail this cast, because it is not a SwitchCompat.
      SwitchCompat theOrderSwitch = (SwitchCompat) rootView.findViewById(id);
      if (theOrderSwitch == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new CommentPopLayoutBinding((ConstraintLayout) rootView, closeIv, commentNumTv,
          commentRv, commentTv, fl, lineView, theOrderSwitch, titleTv);
    }
    // Reachable only by a break, so id names the missing view, and getResourceName expands it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
