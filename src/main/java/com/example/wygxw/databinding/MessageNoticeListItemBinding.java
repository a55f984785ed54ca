/*
 * Binds a message-notice list row: a ConstraintLayout root with one ImageView and five TextViews.
 * The three-argument inflate with attachToParent false returns the row unattached and leaves
 * attaching to the caller. bind can also wrap a row view that already exists, repeating all six
 * lookups each time it is called.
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

public final class MessageNoticeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigNum;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView msgLogo;

  @NonNull
  public final TextView msgNotice;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView timeTv;

  private MessageNoticeListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bigNum,
      @NonNull TextView contentTv, @NonNull ImageView msgLogo, @NonNull TextView msgNotice,
      @NonNull TextView num, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bigNum = bigNum;
    this.contentTv = contentTv;
    this.msgLogo = msgLogo;
    this.msgNotice = msgNotice;
    this.num = num;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; it is dereferenced below only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.message_notice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNoticeListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order and the first miss ends the block with id pointing at it. For
    // example, if only time_tv is absent, the five earlier lookups succeed and the exception names
    // time_tv.
    missingId: {
      id = R.id.big_num;
      TextView bigNum = rootView.findViewById(id);
      if (bigNum == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.msg_logo;
      ImageView msgLogo = rootView.findViewById(id);
      if (msgLogo == null) {
        break missingId;
      }

      id = R.id.msg_notice;
      TextView msgNotice = rootView.findViewById(id);
      if (msgNotice == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Five arguments share the TextView type, so
      // their order (bigNum, contentTv, msgNotice, num, timeTv) is checked only by position, not
      // by the compiler.
      return new MessageNoticeListItemBinding((ConstraintLayout) rootView, bigNum, contentTv,
          msgLogo, msgNotice, num, timeTv);
    }
    // A missing view fails here as a NullPointerException naming the id, instead of leaving a null
    // field to fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
