/*
 * Gives typed access to the mine_fragment layout through the data binding library. The fields hold
 * the layout's views, and mUserInfo holds the UserInfo bound into it. Because the class is
 * abstract, instances come from a subclass that implements setUserInfo, while getUserInfo only
 * reads the stored field back. Every inflate and bind overload resolves a binding component,
 * falling back to DataBindingUtil's default, then hands off to ViewDataBinding with
 * R.layout.mine_fragment.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.wygxw.R;
import com.example.wygxw.bean.UserInfo;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addWx;

  @NonNull
  public final SimpleDraweeView bannerSd;

  @NonNull
  public final SimpleDraweeView bannerSdSecond;

  @NonNull
  public final TextView browsingHistoryTv;

  @NonNull
  public final View cardView;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final RelativeLayout givePraise;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView messageReminderIv;

  @NonNull
  public final TextView mineCollect;

  @NonNull
  public final ImageView mineEnter;

  @NonNull
  public final TextView mineFans;

  @NonNull
  public final TextView mineFollow;

  @NonNull
  public final TextView mineRelease;

  @NonNull
  public final ImageView modifyProfile;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final ConstraintLayout myLinearLayout;

  @NonNull
  public final SimpleDraweeView portrait;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final TextView saveRecordTv;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final TextView userNickname;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Views arrive already resolved rather than being looked up here, and _localFieldCount is
   * forwarded to ViewDataBinding. Some parameter names differ from their fields (bannerSd1 feeds
   * bannerSdSecond; iv1 and iv2 feed iconOne and iconTwo), so only the positional order ties each
   * view to its field.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addWx, SimpleDraweeView bannerSd, SimpleDraweeView bannerSd1,
      TextView browsingHistoryTv, View cardView, RelativeLayout feedback,
      RelativeLayout givePraise, ImageView iv1, ImageView iv2, LinearLayout linearLayout,
      TextView messageReminderIv, TextView mineCollect, ImageView mineEnter, TextView mineFans,
      TextView mineFollow, TextView mineRelease, ImageView modifyProfile, TextView msgNum,
      ConstraintLayout myLinearLayout, SimpleDraweeView portrait, TextView praiseTv,
      TextView saveRecordTv, RelativeLayout setting, TextView userNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWx = addWx;
    this.bannerSd = bannerSd;
    this.bannerSdSecond = bannerSd1;
    this.browsingHistoryTv = browsingHistoryTv;
    this.cardView = cardView;
    this.feedback = feedback;
    this.givePraise = givePraise;
    this.iconOne = iv1;
    this.iconTwo = iv2;
    this.linearLayout = linearLayout;
    this.messageReminderIv = messageReminderIv;
    this.mineCollect = mineCollect;
    this.mineEnter = mineEnter;
    this.mineFans = mineFans;
    this.mineFollow = mineFollow;
    this.mineRelease = mineRelease;
    this.modifyProfile = modifyProfile;
    this.msgNum = msgNum;
    this.myLinearLayout = myLinearLayout;
    this.portrait = portrait;
    this.praiseTv = praiseTv;
    this.saveRecordTv = saveRecordTv;
    this.setting = setting;
    this.userNickname = userNickname;
  }

  /**
   * Nothing in this class writes mUserInfo, so storing the value and refreshing bound views rests
   * entirely on the subclass's implementation.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    // Returns whatever was last stored, or null if nothing has been set.
    return mUserInfo;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which can be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and builds the binding. The explicit type argument
    // gives the result this class's type without a cast.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters and no attachment.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component just as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from; the result is cast to
    // this class's type.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
