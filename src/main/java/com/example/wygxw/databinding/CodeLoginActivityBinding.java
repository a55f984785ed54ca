/*
 * Gives typed access to the code_login_activity layout, a ConstraintLayout root with many text,
 * input, image and container views plus one nested binding for the code_login_title child. inflate
 * creates the tree and hands it to bind. bind checks the ids one after another in a fixed order
 * and stops at the first that is absent. The code_login_title view is not stored as a View: bind
 * wraps it with TitleBinding.bind and keeps that result. The finished object holds every reference
 * as a final field, and getRoot returns the root that bind received.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class CodeLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView codeLoginBtnTv;

  @NonNull
  public final EditText codeLoginPhoneNumbelEt;

  @NonNull
  public final RelativeLayout codeLoginPhoneNumbelRl;

  /**
   * A binding object, not a view; the views of the code_login_title child are reached through it.
   */
  @NonNull
  public final TitleBinding codeLoginTitle;

  @NonNull
  public final RelativeLayout codeLoginVerCodRl;

  @NonNull
  public final EditText codeLoginVerCodeEt;

  @NonNull
  public final RelativeLayout inputParent;

  @NonNull
  public final LinearLayout otherLoginRl;

  @NonNull
  public final TextView passwordLoginTv;

  /**
   * Stored as a LinearLayout, so the view with this id must be of that class for bind to succeed.
   */
  @NonNull
  public final LinearLayout privacyAgreementTv;

  @NonNull
  public final ImageView qqLoginIv;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final TextView statementTvOne;

  @NonNull
  public final TextView statementTvTwo;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView wxLoginIv;

  private CodeLoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkTv,
      @NonNull TextView codeLoginBtnTv, @NonNull EditText codeLoginPhoneNumbelEt,
      @NonNull RelativeLayout codeLoginPhoneNumbelRl, @NonNull TitleBinding codeLoginTitle,
      @NonNull RelativeLayout codeLoginVerCodRl, @NonNull EditText codeLoginVerCodeEt,
      @NonNull RelativeLayout inputParent, @NonNull LinearLayout otherLoginRl,
      @NonNull TextView passwordLoginTv, @NonNull LinearLayout privacyAgreementTv,
      @NonNull ImageView qqLoginIv, @NonNull TextView sendCodeTv, @NonNull TextView statementTvOne,
      @NonNull TextView statementTvTwo, @NonNull TextView textTv, @NonNull TextView titleTv,
      @NonNull ImageView wxLoginIv) {
    this.rootView = rootView;
    this.checkTv = checkTv;
    this.codeLoginBtnTv = codeLoginBtnTv;
    this.codeLoginPhoneNumbelEt = codeLoginPhoneNumbelEt;
    this.codeLoginPhoneNumbelRl = codeLoginPhoneNumbelRl;
    this.codeLoginTitle = codeLoginTitle;
    this.codeLoginVerCodRl = codeLoginVerCodRl;
    this.codeLoginVerCodeEt = codeLoginVerCodeEt;
    this.inputParent = inputParent;
    this.otherLoginRl = otherLoginRl;
    this.passwordLoginTv = passwordLoginTv;
    this.privacyAgreementTv = privacyAgreementTv;
    this.qqLoginIv = qqLoginIv;
    this.sendCodeTv = sendCodeTv;
    this.statementTvOne = statementTvOne;
    this.statementTvTwo = statementTvTwo;
    this.textTv = textTv;
    this.titleTv = titleTv;
    this.wxLoginIv = wxLoginIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root instead of the parent;
    // the parent, if given, only decides the root's layout params.
    View root = inflater.inflate(R.layout.code_login_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeLoginActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups follow this order from check_tv to wx_login_iv. When several views are absent,
      // the exception names whichever comes first, for example check_tv ahead of send_code_tv.
      id = R.id.check_tv;
      TextView checkTv = rootView.findViewById(id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.code_login_btn_tv;
      TextView codeLoginBtnTv = rootView.findViewById(id);
      if (codeLoginBtnTv == null) {
        break missingId;
      }

      id = R.id.code_login_phone_numbel_et;
      EditText codeLoginPhoneNumbelEt = rootView.findViewById(id);
      if (codeLoginPhoneNumbelEt == null) {
        break missingId;
      }

      id = R.id.code_login_phone_numbel_rl;
      RelativeLayout codeLoginPhoneNumbelRl = rootView.findViewById(id);
      if (codeLoginPhoneNumbelRl == null) {
        break missingId;
      }

      id = R.id.code_login_title;
      // Found as a plain View because it is only passed on to TitleBinding.bind; the null check
      // comes first so that a missing child is reported by this method's message.
      View codeLoginTitle = rootView.findViewById(id);
      if (codeLoginTitle == null) {
        break missingId;
      }
      // This call sits inside the labeled block but outside any catch, so an exception from
      // TitleBinding.bind leaves this method directly and skips the missing-id message below. It
      // also runs before the later lookups, so such an error can occur even when views further
      // down are absent.
      TitleBinding binding_codeLoginTitle = TitleBinding.bind(codeLoginTitle);

      id = R.id.code_login_ver_cod_rl;
      RelativeLayout codeLoginVerCodRl = rootView.findViewById(id);
      if (codeLoginVerCodRl == null) {
        break missingId;
      }

      id = R.id.code_login_ver_code_et;
      EditText codeLoginVerCodeEt = rootView.findViewById(id);
      if (codeLoginVerCodeEt == null) {
        break missingId;
      }

      id = R.id.input_parent;
      RelativeLayout inputParent = rootView.findViewById(id);
      if (inputParent == null) {
        break missingId;
      }

      id = R.id.other_login_rl;
      LinearLayout otherLoginRl = rootView.findViewById(id);
      if (otherLoginRl == null) {
        break missingId;
      }

      id = R.id.password_login_tv;
      TextView passwordLoginTv = rootView.findViewById(id);
      if (passwordLoginTv == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_tv;
      // The lookup result is cast to LinearLayout on assignment, so a view with this id of another
      // class throws ClassCastException here.
      LinearLayout privacyAgreementTv = rootView.findViewById(id);
      if (privacyAgreementTv == null) {
        break missingId;
      }

      id = R.id.qq_login_iv;
      ImageView qqLoginIv = rootView.findViewById(id);
      if (qqLoginIv == null) {
        break missingId;
      }

      id = R.id.send_code_tv;
      TextView sendCodeTv = rootView.findViewById(id);
      if (sendCodeTv == null) {
        break missingId;
      }

      id = R.id.statement_tv_one;
      TextView statementTvOne = rootView.findViewById(id);
      if (statementTvOne == null) {
        break missingId;
      }

      id = R.id.statement_tv_two;
      TextView statementTvTwo = rootView.findViewById(id);
      if (statementTvTwo == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wx_login_iv;
      ImageView wxLoginIv = rootView.findViewById(id);
      if (wxLoginIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eighteen lookups succeed. The nested
      // TitleBinding is passed in the slot for codeLoginTitle, not the raw view.
      return new CodeLoginActivityBinding((ConstraintLayout) rootView, checkTv, codeLoginBtnTv,
          codeLoginPhoneNumbelEt, codeLoginPhoneNumbelRl, binding_codeLoginTitle, codeLoginVerCodRl,
          codeLoginVerCodeEt, inputParent, otherLoginRl, passwordLoginTv, privacyAgreementTv,
          qqLoginIv, sendCodeTv, statementTvOne, statementTvTwo, textTv, titleTv, wxLoginIv);
    }
    // Example: if every view up to qq_login_iv exists but send_code_tv does not, id holds
    // R.id.send_code_tv at the break, and getResourceName gives the full name that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
