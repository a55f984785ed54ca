/*
 * Binds a UserInfo bean to the VIP header layout, showing member or non-member text, colour and
 * animations. setUserInfo stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 to force a full pass. executeBindings takes and clears the shared mDirtyFlags under
 * the instance lock, derives every value from isVip and userName, and writes to the views only
 * when 0x1 or 0x2 was pending. The constructor calls invalidateAll, so views are filled once even
 * before any bean is set.
 */
package com.example.wygxw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.wygxw.R;

public class VipHeaderBindingImpl extends VipHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get fixed slots 7 to 9 in the array
        // mapBindings fills; slots 0 to 6 are the root and the views written in executeBindings.
        sViewsWithIds.put(R.id.bg_view, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.portrait_sv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VipHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array, and the index of each slot must
        // match the cast used for it in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VipHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, so a later lookup does not treat
        // them as unbound markers.
        this.contentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.openVipLav.setTag(null);
        this.openVipLav1.setTag(null);
        this.vipStateTv.setTag(null);
        this.vipTagLav.setTag(null);
        setRootTag(root);
        // The first pass runs with userInfo null, so isVip reads as 0 and the header starts in the
        // non-member state with an empty name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since bit 0x2 alone already passes the 0x3 mask
                // that every view update checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setUserInfo passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setUserInfo((com.example.wygxw.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.example.wygxw.bean.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The bean is not observed, so edits inside an existing UserInfo show only after setUserInfo
     * or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setUserInfo racing with this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vipStateTvTextColor = 0;
        com.example.wygxw.bean.UserInfo userInfo = this.userInfo;
        java.lang.String contentTvText = null;
        java.lang.String vipStateTvText = null;
        int userInfoIsVip = 0;
        boolean userInfoIsVipEq0 = false;
        java.lang.String userInfoUserName = null;
        java.lang.String expireDateText = null;
        int openVipLavVisibility = 0;
        int vipTagLavVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both reads are skipped: isVip stays 0 and the name text is set
                // to null.
                if (userInfo != null) {
                    // read userInfo.isVip
                    userInfoIsVip = userInfo.getIsVip();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                }


                    // read userInfo.isVip == 0
                    userInfoIsVipEq0 = (userInfoIsVip == 0);
                // Bits 0x4 and up live only in the local copy and record which branch was taken;
                // for example isVip 1 makes userInfoIsVipEq0 false and sets 0x4, which lets the
                // expiry text below be built.
                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoIsVipEq0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (userInfoIsVipEq0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read userInfo.isVip == 0 ? @color/vip_color_5 : @color/vip_color_1
                    vipStateTvTextColor = getColorFromResource(vipStateTv, userInfoIsVipEq0 ? R.color.vip_color_5 : R.color.vip_color_1);
                    // read userInfo.isVip == 0 ? View.VISIBLE : View.GONE
                    openVipLavVisibility = ((userInfoIsVipEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read userInfo.isVip == 0 ? @string/overdue : @string/vip_user
                    vipStateTvText = vipStateTv.getResources().getString(userInfoIsVipEq0 ? R.string.overdue : R.string.vip_user);
                    // read userInfo.isVip == 0 ? View.GONE : View.VISIBLE
                    vipTagLavVisibility = ((userInfoIsVipEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // the expiry text is only built for members
        if ((dirtyFlags & 0x4L) != 0) {
                // Concatenation turns a null expiry date into the text "null" after the prefix.
                expireDateText = "会员到期时间：" + (userInfo != null ? userInfo.getExpireDate() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Non-members (isVip 0) get the fixed prompt; any other isVip value shows the
                // expiry text built under bit 0x4.
                contentTvText = userInfoIsVipEq0 ? "您还没有成为会员" : expireDateText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, contentTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, userInfoUserName);
            this.openVipLav.setVisibility(openVipLavVisibility);
            // openVipLav1 shares vipTagLav's visibility, so both show only for members while
            // openVipLav shows only for non-members.
            this.openVipLav1.setVisibility(vipTagLavVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipStateTv, vipStateTvText);
            this.vipStateTv.setTextColor(vipStateTvTextColor);
            this.vipTagLav.setVisibility(vipTagLavVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
