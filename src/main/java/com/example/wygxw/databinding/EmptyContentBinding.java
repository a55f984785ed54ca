/*
 * Binds the empty_content layout, whose LinearLayout root is itself exposed as emptyContent,
 * together with the emptyContentRefresh text view below it. inflate builds the tree and calls
 * bind; the screen bindings in this package also call bind on an included copy of this layout that
 * they find by id.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class EmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyContent;

  @NonNull
  public final TextView emptyContentRefresh;

  private EmptyContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyContent,
      @NonNull TextView emptyContentRefresh) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.emptyContentRefresh = emptyContentRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentBinding bind(@NonNull View rootView) {
    // The root is used directly rather than looked up, so emptyContent and rootView are the same
    // object; a root that is not a LinearLayout throws ClassCastException here, before any lookup.
    LinearLayout emptyContent = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.empty_content_refresh;
      // This is the only required child; if it is absent, the throw below names
      // empty_content_refresh.
      TextView emptyContentRefresh = rootView.findViewById(R.id.empty_content_refresh);
      if (emptyContentRefresh == null) {
        break missingId;
      }

      // The same root is passed twice: once as the container returned by getRoot and once as the
      // emptyContent field.
      return new EmptyContentBinding((LinearLayout) rootView, emptyContent, emptyContentRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
