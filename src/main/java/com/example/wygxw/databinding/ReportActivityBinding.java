/*
 * Collects the views of the report_activity layout: five TextViews and one EditText, all under a
 * LinearLayout root. inflate creates the layout, and bind checks the six IDs one after another.
 * The first ID that findViewById cannot resolve stops construction with a NullPointerException
 * carrying its resource name. Once built, an instance only returns the stored references and holds
 * no other state.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

/**
 * 举报
 */
public final class ReportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 点击按钮举报
   */
  @NonNull
  public final TextView report;

  /**
   * 举报相关广告
   */
  @NonNull
  public final TextView reportAdvert;

  @NonNull
  public final TextView reportContent;

  @NonNull
  public final TextView reportOther;

  @NonNull
  public final TextView reportQuality;

  /**
   * 输入内容简单介绍一下举报原因
   */
  @NonNull
  public final EditText reportSay;

  /**
   * Private; the only caller is bind, so every field is non-null once an instance exists.
   */
  private ReportActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView report,
      @NonNull TextView reportAdvert, @NonNull TextView reportContent, @NonNull TextView reportOther,
      @NonNull TextView reportQuality, @NonNull EditText reportSay) {
    this.rootView = rootView;
    this.report = report;
    this.reportAdvert = reportAdvert;
    this.reportContent = reportContent;
    this.reportOther = reportOther;
    this.reportQuality = reportQuality;
    this.reportSay = reportSay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on a detached root; attaching, if asked for,
    // follows with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any failed lookup jumps to the throw with id already
    // set. Example: if only report_say is missing, five lookups succeed, id ends as
    // R.id.report_say, and the message names that ID.
    missingId: {
      id = R.id.report;
      TextView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.report_advert;
      TextView reportAdvert = rootView.findViewById(id);
      if (reportAdvert == null) {
        break missingId;
      }

      id = R.id.report_content;
      TextView reportContent = rootView.findViewById(id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.report_other;
      TextView reportOther = rootView.findViewById(id);
      if (reportOther == null) {
        break missingId;
      }

      id = R.id.report_quality;
      TextView reportQuality = rootView.findViewById(id);
      if (reportQuality == null) {
        break missingId;
      }

      id = R.id.report_say;
      EditText reportSay = rootView.findViewById(id);
      if (reportSay == null) {
        break missingId;
      }

      // The cast works only if the layout root is a LinearLayout.
      return new ReportActivityBinding((LinearLayout) rootView, report, reportAdvert, reportContent,
          reportOther, reportQuality, reportSay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
