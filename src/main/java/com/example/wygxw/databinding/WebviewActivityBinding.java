/*
 * Binds the web view screen: a LinearLayout root holding a loading view, a title bar and a
 * WebView. inflate builds the layout unattached, optionally adds it to a parent, and calls bind.
 * bind finds each view in order, wrapping the two included layouts in their own binding classes,
 * and at the first missing id throws a NullPointerException naming that resource.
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

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingDataBinding loadingData;

  @NonNull
  public final TitleBinding titleLayout;

  @NonNull
  public final WebView webView;

  private WebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingDataBinding loadingData, @NonNull TitleBinding titleLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingData = loadingData;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as this layout's own LinearLayout, which bind casts;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Each lookup sets id first, so breaking out reports the first view not found.
    missingId: {
      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      // The included loading layout is wrapped right away, before the title and web view are
      // looked up, so callers reach its children through loadingData.
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title include is likewise exposed as a nested binding rather than a bare view.
      TitleBinding binding_titleLayout = TitleBinding.bind(titleLayout);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new WebviewActivityBinding((LinearLayout) rootView, binding_loadingData,
          binding_titleLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
