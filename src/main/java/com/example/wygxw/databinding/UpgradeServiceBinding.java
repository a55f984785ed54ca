/*
 * Binds the upgrade_service layout, a LinearLayout root holding a progress bar and a text view, to
 * typed fields. inflate creates the tree and forwards it to bind; bind finds both views by ID and
 * throws a NullPointerException naming the first one absent.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class UpgradeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Filled from the view with ID pbDownload; the field name differs from the ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the view with ID tvProcess.
   */
  @NonNull
  public final TextView processText;

  /**
   * The parameter names follow the view IDs, while the fields they fill use different names.
   */
  private UpgradeServiceBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbDownload,
      @NonNull TextView tvProcess) {
    this.rootLayout = rootView;
    this.progressBar = pbDownload;
    this.processText = tvProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UpgradeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.upgrade_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pbDownload;
      ProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tvProcess;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UpgradeServiceBinding((LinearLayout) rootView, pbDownload, tvProcess);
    }
    // id holds pbDownload or tvProcess, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
