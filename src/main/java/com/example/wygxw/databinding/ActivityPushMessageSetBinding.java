/*
 * Binds the activity_push_message_set layout to a Switch, a TextView and an included title layout.
 * inflate creates the view tree without attaching it, adds it to a parent only on request, and
 * passes it to bind. bind resolves message_switch, title_include and tv in that order, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ActivityPushMessageSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An android.widget.Switch, so the view under message_switch must be that class or a subclass of
   * it.
   */
  @NonNull
  public final Switch messageSwitch;

  @NonNull
  public final TitleBinding titleInclude;

  @NonNull
  public final TextView tv;

  private ActivityPushMessageSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch messageSwitch, @NonNull TitleBinding titleInclude, @NonNull TextView tv) {
    this.rootView = rootView;
    this.messageSwitch = messageSwitch;
    this.titleInclude = titleInclude;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_message_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushMessageSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      // If message_switch and tv were both missing, the break would happen here first and the
      // message would name message_switch.
      id = R.id.message_switch;
      Switch messageSwitch = rootView.findViewById(id);
      if (messageSwitch == null) {
        break missingId;
      }

      id = R.id.title_include;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      TitleBinding binding_titleInclude = TitleBinding.bind(titleInclude);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Only reached once all three views are found. The cast requires a ConstraintLayout root.
      return new ActivityPushMessageSetBinding((ConstraintLayout) rootView, messageSwitch,
          binding_titleInclude, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
