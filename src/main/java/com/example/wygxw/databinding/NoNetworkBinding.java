/*
 * Binds no_network, whose LinearLayout root is exposed twice, as getRoot() and as noNetwork, next
 * to the TextView no_network_retry found inside it. Other bindings in this package call bind on an
 * included view. That included view's type and children must therefore match what this class
 * expects, or their own bind fails here.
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

public final class NoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a child: bind assigns the same cast reference here and to
   * rootView.
   */
  @NonNull
  public final LinearLayout noNetwork;

  @NonNull
  public final TextView noNetworkRetry;

  private NoNetworkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noNetwork,
      @NonNull TextView noNetworkRetry) {
    this.rootView = rootView;
    this.noNetwork = noNetwork;
    this.noNetworkRetry = noNetworkRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by the id looked up last.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // before no_network_retry is searched for.
      LinearLayout noNetwork = (LinearLayout) rootView;

      id = R.id.no_network_retry;
      TextView noNetworkRetry = rootView.findViewById(id);
      if (noNetworkRetry == null) {
        break missingId;
      }

      return new NoNetworkBinding((LinearLayout) rootView, noNetwork, noNetworkRetry);
    }
    // no_network_retry is the only id checked, so it is the only name this message can contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
