/*
 * Binds lovers_bottom_btn_layout, a ConstraintLayout root with two text views. inflate produces
 * the tree, and bind looks up finish_page_tv and then search_again_tv, building the binding only
 * when both exist.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

/**
 * 恋人界面底部操作栏布局
 * finish_page_tv结束
 * search_again_tv再来一次
 */
public final class LoversBottomBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finishPageTv;

  @NonNull
  public final TextView searchAgainTv;

  /**
   * This is only reachable from bind, so both text view fields point to views that were actually
   * found.
   */
  private LoversBottomBtnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishPageTv, @NonNull TextView searchAgainTv) {
    this.rootView = rootView;
    this.finishPageTv = finishPageTv;
    this.searchAgainTv = searchAgainTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoversBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoversBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; adding the view to it
    // is a separate step controlled by attachToParent.
    View root = inflater.inflate(R.layout.lovers_bottom_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoversBottomBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both views are missing, the message names
    // finish_page_tv because that lookup breaks out first.
    missingId: {
      id = R.id.finish_page_tv;
      TextView finishPageTv = rootView.findViewById(id);
      if (finishPageTv == null) {
        break missingId;
      }

      id = R.id.search_again_tv;
      TextView searchAgainTv = rootView.findViewById(id);
      if (searchAgainTv == null) {
        break missingId;
      }

      return new LoversBottomBtnLayoutBinding((ConstraintLayout) rootView, finishPageTv,
          searchAgainTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
