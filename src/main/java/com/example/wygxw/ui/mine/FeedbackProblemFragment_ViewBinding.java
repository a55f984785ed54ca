/*
 * ButterKnife binder that finds the fragment's views in the inflated layout and assigns them to
 * its fields. It routes clicks on the reason and sure views to the fragment's onClick through
 * debouncing listeners. unbind clears both the fields and the listeners.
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

public class FeedbackProblemFragment_ViewBinding implements Unbinder {
  private FeedbackProblemFragment target;

  private View reasonView;

  private View sureView;

  @UiThread
  public FeedbackProblemFragment_ViewBinding(final FeedbackProblemFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.problem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'problem'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reason, "field 'reason' and method 'onClick'");
    target.reason = Utils.castView(view, R.id.reason, "field 'reason'", TextView.class);
    reasonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sure has no field, only the click binding, so the view is kept here just to be detached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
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
    FeedbackProblemFragment target = this.target;
    // target is nulled first, so a second call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.problem = null;
    target.recyclerView = null;
    target.count = null;
    target.contact = null;
    target.reason = null;

    // Listeners are removed so the views no longer hold a reference to the fragment after
    // unbinding.
    reasonView.setOnClickListener(null);
    reasonView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
