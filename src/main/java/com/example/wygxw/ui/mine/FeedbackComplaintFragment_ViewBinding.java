/*
 * Connects FeedbackComplaintFragment's annotated fields to its layout. The constructor looks up
 * each view by id, stores it in the matching fragment field, and routes clicks on the sure button
 * to the fragment's onClick. unbind reverses this by clearing the fields and the listener.
 */
package com.example.wygxw.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;

public class FeedbackComplaintFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FeedbackComplaintFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View sureView;

  @UiThread
  public FeedbackComplaintFragment_ViewBinding(final FeedbackComplaintFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.problem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'problem'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.feedback_name, "field 'name'", EditText.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.feedback_company, "field 'company'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.feedback_email, "field 'email'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.feedback_address, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackComplaintFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.problem = null;
    target.recyclerView = null;
    target.count = null;
    target.name = null;
    target.company = null;
    target.email = null;
    target.phone = null;
    target.address = null;

    // Removing the listener stops the view from calling back into a fragment whose fields were
    // just cleared.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
