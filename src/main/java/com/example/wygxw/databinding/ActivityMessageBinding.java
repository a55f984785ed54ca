/*
 * Binds the activity_message layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to a parent only when asked, and hands the root to bind. bind looks up
 * four required children in a fixed order and wraps the two included layouts in their own binding
 * objects. The first lookup that returns null ends the labeled block and raises a
 * NullPointerException naming that id, so an instance that is returned never holds a null field.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LoadingDataBinding loadingData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBinding titleInclude;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull LoadingDataBinding loadingData, @NonNull RecyclerView recyclerView,
      @NonNull TitleBinding titleInclude) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.loadingData = loadingData;
    this.recyclerView = recyclerView;
    this.titleInclude = titleInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // left to the addView below. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_include;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      TitleBinding binding_titleInclude = TitleBinding.bind(titleInclude);

      return new ActivityMessageBinding((ConstraintLayout) rootView, lineView,
          binding_loadingData, recyclerView, binding_titleInclude);
    }
    // getResourceName gives the full package:type/entry name of the id that failed. If both
    // recycler_view and title_include were absent, id still holds recycler_view at the break, so
    // that is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
