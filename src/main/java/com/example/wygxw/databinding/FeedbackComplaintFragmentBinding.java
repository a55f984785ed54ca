/*
 * Binds the feedback_complaint_fragment layout, whose NestedScrollView root holds six EditText
 * fields, a count label, a RecyclerView and a sure text view. inflate builds the tree and calls
 * bind, which resolves all nine children by id in a fixed order. The binding is constructed only
 * when every child is present; otherwise bind throws, naming the first missing id. The fields are
 * final and assigned once, so one binding stays tied to one inflated tree.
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

public final class FeedbackComplaintFragmentBinding implements ViewBinding {
  /**
   * The scroll container returned by getRoot; every lookup searches only its subtree, so each id
   * bound below must lie under it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText feedbackAddress;

  @NonNull
  public final EditText feedbackCompany;

  @NonNull
  public final EditText feedbackEmail;

  @NonNull
  public final EditText feedbackName;

  @NonNull
  public final EditText feedbackPhone;

  @NonNull
  public final EditText problem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sure;

  /**
   * Private, so bind is the only route to an instance and each argument has been checked non-null
   * before it is stored.
   */
  private FeedbackComplaintFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView count, @NonNull EditText feedbackAddress, @NonNull EditText feedbackCompany,
      @NonNull EditText feedbackEmail, @NonNull EditText feedbackName,
      @NonNull EditText feedbackPhone, @NonNull EditText problem,
      @NonNull RecyclerView recyclerView, @NonNull TextView sure) {
    this.rootView = rootView;
    this.count = count;
    this.feedbackAddress = feedbackAddress;
    this.feedbackCompany = feedbackCompany;
    this.feedbackEmail = feedbackEmail;
    this.feedbackName = feedbackName;
    this.feedbackPhone = feedbackPhone;
    this.problem = problem;
    this.recyclerView = recyclerView;
    this.sure = sure;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the fragment root itself; the parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.feedback_complaint_fragment, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackComplaintFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its id.
    int id;
    // Lookups follow declaration order, count first and sure last; if both feedback_phone and sure
    // are missing, the break happens at feedback_phone, so only that id is reported.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.feedback_address;
      EditText feedbackAddress = rootView.findViewById(id);
      if (feedbackAddress == null) {
        break missingId;
      }

      id = R.id.feedback_company;
      EditText feedbackCompany = rootView.findViewById(id);
      if (feedbackCompany == null) {
        break missingId;
      }

      id = R.id.feedback_email;
      EditText feedbackEmail = rootView.findViewById(id);
      if (feedbackEmail == null) {
        break missingId;
      }

      id = R.id.feedback_name;
      EditText feedbackName = rootView.findViewById(id);
      if (feedbackName == null) {
        break missingId;
      }

      id = R.id.feedback_phone;
      EditText feedbackPhone = rootView.findViewById(id);
      if (feedbackPhone == null) {
        break missingId;
      }

      id = R.id.problem;
      EditText problem = rootView.findViewById(id);
      if (problem == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FeedbackComplaintFragmentBinding((NestedScrollView) rootView, count,
          feedbackAddress, feedbackCompany, feedbackEmail, feedbackName, feedbackPhone, problem,
          recyclerView, sure);
    }
    // The id is turned into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
