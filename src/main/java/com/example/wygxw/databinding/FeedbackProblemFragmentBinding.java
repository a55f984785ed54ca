/*
 * Binds the feedback_problem_fragment layout, whose NestedScrollView root holds thirteen children:
 * ten TextViews, the contact and problem EditTexts, and a RecyclerView. inflate builds the tree
 * and calls bind, which looks up each child by id in declaration order. The binding is constructed
 * only when all thirteen are found; otherwise bind throws, naming the first absent id. Since the
 * fields are final and set once, a binding always refers to the tree it was built from.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class FeedbackProblemFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView ask1;

  @NonNull
  public final TextView ask2;

  @NonNull
  public final TextView ask3;

  @NonNull
  public final EditText contact;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final EditText problem;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sure;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private FeedbackProblemFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView answer, @NonNull TextView ask1, @NonNull TextView ask2,
      @NonNull TextView ask3, @NonNull EditText contact, @NonNull TextView count,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull EditText problem, @NonNull TextView reason, @NonNull RecyclerView recyclerView,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.answer = answer;
    this.ask1 = ask1;
    this.ask2 = ask2;
    this.ask3 = ask3;
    this.contact = contact;
    this.count = count;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.problem = problem;
    this.reason = reason;
    this.recyclerView = recyclerView;
    this.sure = sure;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackProblemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackProblemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching, if
    // requested, follows.
    View root = inflater.inflate(R.layout.feedback_problem_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackProblemFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its id.
    int id;
    // The answer, ask and num views are checked before contact and problem; if ask2 and problem
    // are both missing, the break fires at ask2, so the message names ask2 and problem is never
    // searched.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.ask1;
      TextView ask1 = rootView.findViewById(id);
      if (ask1 == null) {
        break missingId;
      }

      id = R.id.ask2;
      TextView ask2 = rootView.findViewById(id);
      if (ask2 == null) {
        break missingId;
      }

      id = R.id.ask3;
      TextView ask3 = rootView.findViewById(id);
      if (ask3 == null) {
        break missingId;
      }

      id = R.id.contact;
      // contact is assigned to an EditText, so a view with this id of another type throws
      // ClassCastException here instead of being reported as missing.
      EditText contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.problem;
      EditText problem = rootView.findViewById(id);
      if (problem == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      // recycler_view is the same id used by the other screens in this package; lookups are scoped
      // to rootView's subtree, so each binding gets the list inside its own layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a NestedScrollView.
      return new FeedbackProblemFragmentBinding((NestedScrollView) rootView, answer, ask1, ask2,
          ask3, contact, count, num1, num2, num3, problem, reason, recyclerView, sure);
    }
    // The resource name, not the raw number, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
