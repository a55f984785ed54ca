/*
 * Binds the activity_password_login layout, a ConstraintLayout holding two EditText inputs, an
 * included title layout and a set of text, image and container views, to one field per view.
 * inflate builds the tree detached, optionally adds it to a parent, then calls bind. bind walks
 * the nineteen ids in alphabetical order of their field names, converting the included title view
 * into a TitleBinding as soon as it is found. The first id with no matching view breaks out of the
 * labeled block and is reported in a NullPointerException, so every field of a returned instance
 * is non-null.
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

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView checkTv;

  /**
   * A nested binding for the included title layout rather than a plain view. Its children are
   * reached through this object.
   */
  @NonNull
  public final TitleBinding codeLoginTitle;

  @NonNull
  public final TextView codeLoginTv;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final RelativeLayout inputParent;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout otherLoginRl;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout passwordRl;

  @NonNull
  public final ImageView passwordShow;

  @NonNull
  public final RelativeLayout phoneRl;

  @NonNull
  public final LinearLayout privacyAgreementTv;

  @NonNull
  public final ImageView qqLoginIv;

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

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. Its arguments
   * follow the same alphabetical order as the lookups.
   */
  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText account, @NonNull TextView checkTv, @NonNull TitleBinding codeLoginTitle,
      @NonNull TextView codeLoginTv, @NonNull TextView forgetPassword,
      @NonNull RelativeLayout inputParent, @NonNull TextView login,
      @NonNull LinearLayout otherLoginRl, @NonNull EditText password,
      @NonNull RelativeLayout passwordRl, @NonNull ImageView passwordShow,
      @NonNull RelativeLayout phoneRl, @NonNull LinearLayout privacyAgreementTv,
      @NonNull ImageView qqLoginIv, @NonNull TextView statementTvOne,
      @NonNull TextView statementTvTwo, @NonNull TextView textTv, @NonNull TextView titleTv,
      @NonNull ImageView wxLoginIv) {
    this.rootView = rootView;
    this.account = account;
    this.checkTv = checkTv;
    this.codeLoginTitle = codeLoginTitle;
    this.codeLoginTv = codeLoginTv;
    this.forgetPassword = forgetPassword;
    this.inputParent = inputParent;
    this.login = login;
    this.otherLoginRl = otherLoginRl;
    this.password = password;
    this.passwordRl = passwordRl;
    this.passwordShow = passwordShow;
    this.phoneRl = phoneRl;
    this.privacyAgreementTv = privacyAgreementTv;
    this.qqLoginIv = qqLoginIv;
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
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied against any
    // container, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens in the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    // If two views were missing, say password and wx_login_iv, id would still hold password's id
    // at the break, since password is looked up first. The message therefore names password.
    missingId: {
      id = R.id.account;
      // findViewById searches the root and its descendants. Its generic result is inferred as
      // EditText, so a view of another class under this id throws a ClassCastException instead of
      // taking the null path.
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.check_tv;
      TextView checkTv = rootView.findViewById(id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.code_login_title;
      // Kept as a plain View, because only its presence is checked before it is handed to
      // TitleBinding.bind.
      View codeLoginTitle = rootView.findViewById(id);
      if (codeLoginTitle == null) {
        break missingId;
      }
      TitleBinding binding_codeLoginTitle = TitleBinding.bind(codeLoginTitle);

      id = R.id.code_login_tv;
      TextView codeLoginTv = rootView.findViewById(id);
      if (codeLoginTv == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.input_parent;
      RelativeLayout inputParent = rootView.findViewById(id);
      if (inputParent == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.other_login_rl;
      // Typed as LinearLayout, so the view under other_login_rl must be a LinearLayout or a
      // subclass of it.
      LinearLayout otherLoginRl = rootView.findViewById(id);
      if (otherLoginRl == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_rl;
      RelativeLayout passwordRl = rootView.findViewById(id);
      if (passwordRl == null) {
        break missingId;
      }

      id = R.id.password_show;
      ImageView passwordShow = rootView.findViewById(id);
      if (passwordShow == null) {
        break missingId;
      }

      id = R.id.phone_rl;
      RelativeLayout phoneRl = rootView.findViewById(id);
      if (phoneRl == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_tv;
      // Also typed as LinearLayout, whatever its id suggests, so a TextView under
      // privacy_agreement_tv would fail the inferred cast.
      LinearLayout privacyAgreementTv = rootView.findViewById(id);
      if (privacyAgreementTv == null) {
        break missingId;
      }

      id = R.id.qq_login_iv;
      ImageView qqLoginIv = rootView.findViewById(id);
      if (qqLoginIv == null) {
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

      // Reached only when all nineteen lookups succeed. The root cast to ConstraintLayout is the
      // last check that can fail.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, account, checkTv,
          binding_codeLoginTitle, codeLoginTv, forgetPassword, inputParent, login, otherLoginRl,
          password, passwordRl, passwordShow, phoneRl, privacyAgreementTv, qqLoginIv,
          statementTvOne, statementTvTwo, textTv, titleTv, wxLoginIv);
    }
    // Uses whichever id was last assigned before the break, turning the numeric resource id into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
