/*
 * Binds the about_activity layout by looking up an image, two text views and an included title
 * layout under a ConstraintLayout root and keeping them in final fields. Both inflate overloads
 * funnel into bind, so every holder they return has all four references checked non-null.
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

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView recordNumber;

  @NonNull
  public final TitleBinding titleInclude;

  @NonNull
  public final TextView version;

  private AboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView recordNumber, @NonNull TitleBinding titleInclude,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.image = image;
    this.recordNumber = recordNumber;
    this.titleInclude = titleInclude;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first missing view stops the rest. For example, if
    // record_number is absent, the image already found is dropped and id still holds
    // R.id.record_number when control leaves the block.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.record_number;
      TextView recordNumber = rootView.findViewById(id);
      if (recordNumber == null) {
        break missingId;
      }

      id = R.id.title_include;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      // The include's root view is wrapped by TitleBinding.bind, so the title's children are
      // reached through titleInclude rather than looked up here.
      TitleBinding binding_titleInclude = TitleBinding.bind(titleInclude);

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AboutActivityBinding((ConstraintLayout) rootView, image, recordNumber,
          binding_titleInclude, version);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
