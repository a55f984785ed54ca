/*
 * Wraps the detail_txt_img_item layout, which has a RelativeLayout root, and keeps five typed
 * references. Four of them come from lookups by id: content_ll, content_tv, content_two and image.
 * The fifth, contentRl, is the root itself. Both inflate overloads end in bind, which builds the
 * binding once every lookup succeeds and otherwise throws, naming the first missing id.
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

public final class DetailTxtImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView contentTwo;

  @NonNull
  public final SimpleDraweeView image;

  private DetailTxtImgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull RelativeLayout contentRl,
      @NonNull TextView contentTv, @NonNull TextView contentTwo,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.contentRl = contentRl;
    this.contentTv = contentTv;
    this.contentTwo = contentTwo;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTxtImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTxtImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The inflater does not attach the view, and
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.detail_txt_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTxtImgItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      // contentRl is taken from the root itself rather than found by id, so it can never be
      // missing and id is not updated for it. contentRl and getRoot therefore return the same
      // object. The cast throws ClassCastException before content_tv is checked if the root is not
      // a RelativeLayout.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      // If content_tv is missing, id is set to it just before the break, so the message names
      // content_tv and not content_ll.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.content_two;
      TextView contentTwo = rootView.findViewById(id);
      if (contentTwo == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only when the four id lookups succeeded. The root is cast again here, but it
      // already passed the same cast above.
      return new DetailTxtImgItemBinding((RelativeLayout) rootView, contentLl, contentRl, contentTv,
          contentTwo, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
