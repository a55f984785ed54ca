/*
 * Binds the collection_pop_layout resource to typed fields: a root ConstraintLayout, four
 * ImageViews and one TextView. Both inflate overloads create the view tree and pass it to bind.
 * bind finds each child by id and hands all of them to the private constructor, so a caller gets
 * either a fully populated instance or an exception. bind also works on its own for a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout that contains every id.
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

public final class CollectionPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView xIv;

  private CollectionPopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull TextView titleText, @NonNull ImageView xIv) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
    this.xIv = xIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Attaching is done by
    // addView below, which throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.collection_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionPopLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still set to that view's id, and the
    // remaining lookups are skipped. For example, if iv_1 and iv_2 resolve but iv_3 does not, the
    // message names iv_3.
    missingId: {
      id = R.id.iv_1;
      ImageView firstIcon = (ImageView) rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView secondIcon = (ImageView) rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView thirdIcon = (ImageView) rootView.findViewById(id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.x_iv;
      ImageView xIv = (ImageView) rootView.findViewById(id);
      if (xIv == null) {
        break missingId;
      }

      return new CollectionPopLayoutBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
          thirdIcon, titleText, xIv);
    }
    // This is reached only through a break. getResourceName turns the missing id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
