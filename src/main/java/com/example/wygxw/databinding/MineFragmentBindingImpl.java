/*
 * Binds the "mine" screen's view tree and keeps three views' visibility in step with a user object
 * and a config value. The constructor collects 27 views into an array, passes most of them to the
 * superclass, and keeps the root and two other views itself. setUserInfo sets dirty bit 0x1 and
 * asks for a rebind. invalidateAll sets bit 0x2. executeBindings later copies the bits and clears
 * them under the instance lock, then updates only the views whose bits are set. Mask 0x3 matches
 * either bit.
 */
package com.example.wygxw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.wygxw.R;
import com.example.wygxw.utils.ConfigManager;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 to 3 are
     * not listed here; those are the four views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.modify_profile, 5);
        sViewsWithIds.put(R.id.portrait, 6);
        sViewsWithIds.put(R.id.mine_enter, 7);
        sViewsWithIds.put(R.id.user_nickname, 8);
        sViewsWithIds.put(R.id.mine_follow, 9);
        sViewsWithIds.put(R.id.iv_1, 10);
        sViewsWithIds.put(R.id.mine_fans, 11);
        sViewsWithIds.put(R.id.iv_2, 12);
        sViewsWithIds.put(R.id.praise_tv, 13);
        sViewsWithIds.put(R.id.my_linear_layout, 14);
        sViewsWithIds.put(R.id.mine_release, 15);
        sViewsWithIds.put(R.id.mine_collect, 16);
        sViewsWithIds.put(R.id.save_record_tv, 17);
        sViewsWithIds.put(R.id.browsing_history_tv, 18);
        sViewsWithIds.put(R.id.message_reminder_iv, 19);
        sViewsWithIds.put(R.id.msg_num, 20);
        sViewsWithIds.put(R.id.linear_layout, 21);
        sViewsWithIds.put(R.id.give_praise, 22);
        sViewsWithIds.put(R.id.feedback, 23);
        sViewsWithIds.put(R.id.setting, 24);
        sViewsWithIds.put(R.id.banner_sd, 25);
        sViewsWithIds.put(R.id.banner_sd1, 26);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, covering slots 0 to 26, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast's slot must match the superclass constructor's parameter order. A wrong slot
        // gives a ClassCastException or a field bound to the wrong view. The 0 is the count of
        // observed fields, which fits onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[25]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find slots 0 to 3, so these views carry
        // no leftover tag.
        this.addWx.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Rebinding is deferred. invalidateAll leaves bit 0x2 set, so the first executeBindings
        // runs both the user block and the config block.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. 0x2 alone
                // still passes the 0x3 test, so a full invalidation also recomputes the views that
                // depend on the user.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write them under, so a bit set on
        // another thread is not missed.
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
        // Id 2 is the one setUserInfo passes to notifyPropertyChanged. Any other id returns false
        // so the caller knows it was not handled. A value of the wrong type throws
        // ClassCastException.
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
        // The field is written before the lock is taken. Bit 0x1 marks only the two views that
        // depend on the user as dirty, so the config is not read again.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so every field-change notification is reported as not
        // requiring a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A set that arrives during binding then
        // raises fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.wygxw.bean.UserInfo userInfo = mUserInfo;
        int userInfoIsVipVisibility = 0;
        boolean userInfoIsVip = false;
        int wxEwmVisibility = 0;

        int userInfoIsVip1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves the vip value at 0. Example: a null user or getIsVip() == 0
                // makes userInfoIsVip true and gives GONE; getIsVip() == 1 gives VISIBLE.
                if (userInfo != null) {
                    // read userInfo.isVip
                    userInfoIsVip1 = userInfo.getIsVip();
                }

            // read (userInfo.isVip) == (0)
            userInfoIsVip = (userInfoIsVip1) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIsVip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read (userInfo.isVip) == (0) ? View.GONE : View.VISIBLE
            userInfoIsVipVisibility = ((userInfoIsVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The config is read only on a full invalidation. A later change to wx_ewm therefore shows
        // up only after invalidateAll, not after setUserInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            // read TextUtils.isEmpty(wx_ewm)
            boolean wxEwmEmpty = false;

            // TextUtils.isEmpty treats both null and "" as empty, so either value hides addWx.
            wxEwmEmpty = android.text.TextUtils.isEmpty(ConfigManager.getInstance().getConfig().getWx_ewm());
            if((dirtyFlags & 0x2L) != 0) {
                if(wxEwmEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read TextUtils.isEmpty(wx_ewm) ? View.GONE : View.VISIBLE
            wxEwmVisibility = ((wxEwmEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.addWx.setVisibility(wxEwmVisibility);
        }
        // Both views take the same computed visibility, so they always appear or hide together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(userInfoIsVipVisibility);
            this.mboundView2.setVisibility(userInfoIsVipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
