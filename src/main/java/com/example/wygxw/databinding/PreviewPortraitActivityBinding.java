/*
 * Gives typed access to the two views of the preview_portrait_activity layout, a TextView and a
 * SimpleDraweeView under a FrameLayout root. inflate builds the tree and hands it to bind. bind
 * looks up both ids in order and creates the object only when both exist; otherwise it throws with
 * the name of the first one missing.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PreviewPortraitActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView modifyPortrait;

  @NonNull
  public final SimpleDraweeView portraitView;

  /**
   * Private, so bind is the only caller, and neither argument can be null.
   */
  private PreviewPortraitActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView modifyPortrait, @NonNull SimpleDraweeView portraitView) {
    this.rootView = rootView;
    this.modifyPortrait = modifyPortrait;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPortraitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPortraitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the attaching is done separately
    // by addView so that bind receives the layout's own root. attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.preview_portrait_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPortraitActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.modify_portrait;
      // findViewById checks rootView itself as well as its descendants, and the cast requires the
      // view under modify_portrait to be a TextView or a subclass.
      TextView modifyPortrait = (TextView) rootView.findViewById(id);
      if (modifyPortrait == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      SimpleDraweeView portraitView = (SimpleDraweeView) rootView.findViewById(id);
      if (portraitView == null) {
        break missingId;
      }

      return new PreviewPortraitActivityBinding((FrameLayout) rootView, modifyPortrait,
          portraitView);
    }
    // Example: with modify_portrait present and portrait_view absent, id is R.id.portrait_view
    // when control reaches here, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
