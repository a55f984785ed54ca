/*
 * Gives typed access to the protocol_activity layout, a LinearLayout root that holds a WebView and
 * a sub-layout wrapped by LoadingDataBinding. inflate builds the tree and passes it to bind. bind
 * finds loading_data first and binds it, then finds web_view, and throws with the first missing
 * id's name if either lookup fails.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ProtocolActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the view under id loading_data; reach that sub-layout's views through its fields.
   */
  @NonNull
  public final LoadingDataBinding loadingData;

  @NonNull
  public final WebView webView;

  private ProtocolActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingDataBinding loadingData, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingData = loadingData;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params; addView attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.protocol_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      // The sub-layout is bound before web_view is checked, so a fault inside loading_data
      // surfaces from LoadingDataBinding.bind first.
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ProtocolActivityBinding((LinearLayout) rootView, binding_loadingData, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
