/*
 * Binds the comment_dialog resource to typed fields for an EditText, a ScrollView, a TextView and
 * the root LinearLayout. inflate creates the tree and passes it to bind. bind finds each child by
 * id and returns a populated instance, or throws naming the first id it could not find. bind can
 * also wrap a tree inflated elsewhere if its root is a LinearLayout holding all three ids.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class CommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentContent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sendComment;

  private CommentDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText commentContent,
      @NonNull LinearLayout container, @NonNull ScrollView scrollView,
      @NonNull TextView sendComment) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.container = container;
    this.scrollView = scrollView;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_content;
      EditText commentContent = (EditText) rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      // container is the root view itself, not a looked-up child. So it can never be missing, and
      // it is the same object that getRoot returns.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_comment;
      TextView sendComment = (TextView) rootView.findViewById(id);
      if (sendComment == null) {
        break missingId;
      }

      // Reached only when comment_content, scroll_view and send_comment were all found. A root
      // that is not a LinearLayout has already failed its cast earlier, at container.
      return new CommentDialogBinding((LinearLayout) rootView, commentContent, container,
          scrollView, sendComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
