/*
 * Holds typed references to the views of the release_img_activity layout. The inflate overloads
 * build the tree, attach it on request and hand it to bind. bind looks up seven required ids one
 * after another and wraps the included title layout in a TitleBinding. It either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find. The
 * root must be a ConstraintLayout because bind casts it.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.example.wygxw.ui.widget.FlowLayout;

public final class ReleaseImgActivityBinding implements ViewBinding {
  /**
   * The layout's root view, cast to ConstraintLayout in bind. A layout with another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout choseClassify;

  @NonNull
  public final FlowLayout choseLabel;

  @NonNull
  public final TextView classifyTitle;

  @NonNull
  public final EditText contentTitle;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding object for the included title layout, built from its root view, not a plain view.
   */
  @NonNull
  public final TitleBinding titleInclude;

  private ReleaseImgActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout choseClassify, @NonNull FlowLayout choseLabel,
      @NonNull TextView classifyTitle, @NonNull EditText contentTitle,
      @NonNull LinearLayout labelLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleBinding titleInclude) {
    this.rootView = rootView;
    this.choseClassify = choseClassify;
    this.choseLabel = choseLabel;
    this.classifyTitle = classifyTitle;
    this.contentTitle = contentTitle;
    this.labelLayout = labelLayout;
    this.recyclerView = recyclerView;
    this.titleInclude = titleInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseImgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, while still
    // using the parent for layout params.
    View root = inflater.inflate(R.layout.release_img_activity, parent, false);
    // When the flag is true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseImgActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order decides which id is reported. If chose_label and recycler_view were both missing,
    // chose_label is named because it is checked first.
    missingId: {
      id = R.id.chose_classify;
      FlowLayout choseClassify = rootView.findViewById(id);
      if (choseClassify == null) {
        break missingId;
      }

      id = R.id.chose_label;
      FlowLayout choseLabel = rootView.findViewById(id);
      if (choseLabel == null) {
        break missingId;
      }

      id = R.id.classify_title;
      TextView classifyTitle = rootView.findViewById(id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      EditText contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_include;
      // The include is fetched as a plain View and then passed to TitleBinding.bind, which builds
      // the nested binding.
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      TitleBinding binding_titleInclude = TitleBinding.bind(titleInclude);

      // Reached only when all seven lookups found their views.
      return new ReleaseImgActivityBinding((ConstraintLayout) rootView, choseClassify, choseLabel,
          classifyTitle, contentTitle, labelLayout, recyclerView, binding_titleInclude);
    }
    // The full resource name, in package:type/entry form, is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
