/*
 * Binds the account_bind_activity layout, collecting a TextView and a LinearLayout for each of
 * phone, qq, wechat and weibo under a LinearLayout root. bind checks all eight IDs before
 * constructing anything, and both inflate overloads go through bind, so the fields are set only
 * from a tree where every one of them was found. Label and layout are exposed separately, so
 * callers can reach either one for each row.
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

public final class AccountBindActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView qq;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final TextView weibo;

  @NonNull
  public final LinearLayout weiboLayout;

  private AccountBindActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView phone,
      @NonNull LinearLayout phoneLayout, @NonNull TextView qq, @NonNull LinearLayout qqLayout,
      @NonNull TextView wechat, @NonNull LinearLayout wechatLayout, @NonNull TextView weibo,
      @NonNull LinearLayout weiboLayout) {
    this.rootView = rootView;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.qq = qq;
    this.qqLayout = qqLayout;
    this.wechat = wechat;
    this.wechatLayout = wechatLayout;
    this.weibo = weibo;
    this.weiboLayout = weiboLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBindActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching, so when any lookup fails the block is left
    // with id naming exactly that view; earlier finds are discarded.
    missingId: {
      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      // findViewById searches the whole subtree from rootView, so phone_layout is found wherever
      // it sits; the binding does not check how it is nested relative to phone.
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      LinearLayout qqLayout = rootView.findViewById(id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      LinearLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.weibo;
      TextView weibo = rootView.findViewById(id);
      if (weibo == null) {
        break missingId;
      }

      id = R.id.weibo_layout;
      LinearLayout weiboLayout = rootView.findViewById(id);
      if (weiboLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the eight views are passed in the same order the
      // constructor declares them.
      return new AccountBindActivityBinding((LinearLayout) rootView, phone, phoneLayout, qq,
          qqLayout, wechat, wechatLayout, weibo, weiboLayout);
    }
    // Reached only through a break; getResourceName expands the ID held in id into the name shown
    // in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params; attaching happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_bind_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
