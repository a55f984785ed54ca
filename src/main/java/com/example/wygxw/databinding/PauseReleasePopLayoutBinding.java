/*
 * Binds a layout with a ConstraintLayout root that holds four text views and one plain view, each
 * found by id. inflate creates the layout and hands its root to bind. bind checks the five ids in
 * order and either returns a binding with every field set or throws naming the missing id.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class PauseReleasePopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView downloadTzzTv;

  @NonNull
  public final TextView iKnowTv;

  /**
   * Matches the layout id tiele_tv as written.
   */
  @NonNull
  public final TextView tieleTv;

  /**
   * A plain View, bound from the id view, with no narrower type.
   */
  @NonNull
  public final View view;

  private PauseReleasePopLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView contentTv, @NonNull TextView downloadTzzTv, @NonNull TextView iKnowTv,
      @NonNull TextView tieleTv, @NonNull View view) {
    this.root = root;
    this.contentTv = contentTv;
    this.downloadTzzTv = downloadTzzTv;
    this.iKnowTv = iKnowTv;
    this.tieleTv = tieleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PauseReleasePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseReleasePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.pause_release_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseReleasePopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks: content_tv, download_tzz_tv, i_know_tv, tiele_tv, view; the first null
    // breaks to the throw with id still set to it.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.download_tzz_tv;
      TextView downloadTzzTv = rootView.findViewById(id);
      if (downloadTzzTv == null) {
        break missingId;
      }

      id = R.id.i_know_tv;
      TextView iKnowTv = rootView.findViewById(id);
      if (iKnowTv == null) {
        break missingId;
      }

      id = R.id.tiele_tv;
      TextView tieleTv = rootView.findViewById(id);
      if (tieleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast.
      return new PauseReleasePopLayoutBinding((ConstraintLayout) rootView, contentTv, downloadTzzTv,
          iKnowTv, tieleTv, view);
    }
    // The message carries the full package:id/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
