/*
 * Holds typed references to the search_activity layout: a ConstraintLayout root with two
 * TextViews, an ImageView, an EditText, a LinearLayout and a ViewPager2. inflate obtains the root
 * and passes it to bind. bind resolves each child by id, fails on the first missing one, and then
 * builds the binding through the private constructor. Callers usually pass getRoot() to
 * setContentView and then work through the public fields.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.wygxw.R;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * The same view that bind received, exposed through getRoot with the narrower ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView classify;

  @NonNull
  public final ImageView delete;

  /**
   * keyword is the only EditText here, so it is the field through which input is read or set.
   */
  @NonNull
  public final EditText keyword;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private SearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView classify, @NonNull ImageView delete, @NonNull EditText keyword,
      @NonNull LinearLayout titleLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.classify = classify;
    this.delete = delete;
    this.keyword = keyword;
    this.titleLayout = titleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the returned view as the layout root, which bind needs;
   * attaching then happens through addView. A null parent combined with attachToParent true makes
   * addView throw NullPointerException.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the order cancel, classify, delete, keyword, title_layout,
   * view_pager2; after a null, no later lookup runs.
   */
  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.classify;
      TextView classify = rootView.findViewById(id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = rootView.findViewById(id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new SearchActivityBinding((ConstraintLayout) rootView, cancel, classify, delete,
          keyword, titleLayout, viewPager2);
    }
    // The exception carries the full name of the first missing id, for example
    // com.example.wygxw:id/keyword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
