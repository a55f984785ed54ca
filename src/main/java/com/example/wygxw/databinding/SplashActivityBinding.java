/*
 * Binds the splash screen layout to typed fields for its ConstraintLayout root and four required
 * children: a Group, two TextViews and a FrameLayout. inflate creates the tree from
 * R.layout.splash_activity and hands it to bind, and bind can also wrap a tree that already
 * exists. Lookups run in a fixed order, and the first missing ID aborts with an exception naming
 * it.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final TextView logoTv;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tv;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Group bottomGroup,
      @NonNull TextView logoTv, @NonNull FrameLayout splashContainer, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.logoTv = logoTv;
    this.splashContainer = splashContainer;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the splash root itself, which bind needs;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id still holding the failed ID; for example, a missing
    // logo_tv leaves id equal to R.id.logo_tv for the message below.
    missingId: {
      id = R.id.bottom_group;
      Group bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.logo_tv;
      TextView logoTv = rootView.findViewById(id);
      if (logoTv == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new SplashActivityBinding((ConstraintLayout) rootView, bottomGroup, logoTv,
          splashContainer, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
