/*
 * Binds the comment_icon_layout resource to typed fields for its root ConstraintLayout, an
 * ImageView and a TextView. inflate builds the tree and passes it to bind. bind looks up both
 * children by id and either returns a populated instance or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class CommentIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView commentNumTv;

  private CommentIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentIv, @NonNull TextView commentNumTv) {
    this.rootView = rootView;
    this.commentIv = commentIv;
    this.commentNumTv = commentNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params. addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentIconLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out here with id still holding that view's id. If comment_iv is
    // missing, comment_num_tv is never searched for.
    missingId: {
      id = R.id.comment_iv;
      ImageView commentIv = (ImageView) rootView.findViewById(id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = (TextView) rootView.findViewById(id);
      if (commentNumTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new CommentIconLayoutBinding((ConstraintLayout) rootView, commentIv, commentNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
