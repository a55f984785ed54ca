/*
 * Binds a UserInfo to the user page views. setUserInfo stores the value, sets a dirty bit and asks
 * for a rebind, and executeBindings later reads the value once and writes text, visibility and a
 * drawable into the views. Views are found once in the constructor through mapBindings and the
 * sViewsWithIds table, then handed to the superclass fields by slot index. mDirtyFlags is shared
 * by the setter, invalidateAll and executeBindings, and it is only read or changed while holding
 * the object's lock. A pass does work only when bit 0x1 (new user) or 0x2 (invalidate all) is set,
 * and then it recomputes every bound value.
 */
package com.example.wygxw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.wygxw.R;

public class UserPageActivityBindingImpl extends UserPageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array; for
        // example, R.id.appbar goes to slot 8, which the constructor casts to AppBarLayout. Slots
        // 0 to 7 are absent here and hold the root and the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.collapsing, 9);
        sViewsWithIds.put(R.id.head_layout, 10);
        sViewsWithIds.put(R.id.page, 11);
        sViewsWithIds.put(R.id.portrait, 12);
        sViewsWithIds.put(R.id.nickname, 13);
        sViewsWithIds.put(R.id.follow_fans, 14);
        sViewsWithIds.put(R.id.follow_layout, 15);
        sViewsWithIds.put(R.id.fans_layout, 16);
        sViewsWithIds.put(R.id.praise_ll, 17);
        sViewsWithIds.put(R.id.praise_num_tv, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
        sViewsWithIds.put(R.id.layout_follow, 22);
        sViewsWithIds.put(R.id.follow, 23);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 4 view has no field in the superclass, and only its visibility is set, from the
     * same isVip value as vipImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public UserPageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array: one slot for each index from 0 to 23 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserPageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        // The views in slots 0 to 7 have their tags cleared once they are stored. setRootTag then
        // tags the root with this binding, so DataBindingUtil.getBinding on the root returns this
        // object.
        this.autograph.setTag(null);
        this.fansCount.setTag(null);
        this.followCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.sex.setTag(null);
        this.userNickname.setTag(null);
        this.vipImage.setTag(null);
        setRootTag(root);
        // Starts with pending work, so the first pass fills the views even if setUserInfo is never
        // called. With a null user, that pass shows empty text, "0" counts, hidden VIP views and
        // the woman_icon drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x1 may be dropped. This loses nothing, because
                // the 0x3 mask in executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setUserInfo or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this class treats as userInfo, the same id setUserInfo passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // another type fails the cast with ClassCastException.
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
        // The value is shown by the next executeBindings, not now. Several calls made before that
        // pass leave only the last value on screen.
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count passed to super is 0), so there is nothing to
        // observe, and returning false never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setUserInfo that runs during
            // this pass sets a fresh bit and schedules another pass, rather than being wiped
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAutograph = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableSexContextManSexManIconWomanIcon = null;
        com.example.wygxw.bean.UserInfo userInfo = this.userInfo;
        int userInfoFollowNum = 0;
        java.lang.String userInfoSex = null;
        int userInfoFansNum = 0;
        int userInfoIsVip = 0;
        java.lang.String userInfoUserName = null;
        java.lang.String userInfoFollowInteger = null;
        java.lang.String userInfoFansInteger = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoIsVip0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxUserInfoIsVipVGONEVISIBLE = 0;
        boolean userInfoSexContainsM = false;
        android.content.Context sexContextManSexManIconWomanIcon = null;

        // if dirty flags are set
        if ((dirtyFlags & 0x3L) != 0) {



                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                // With a null user, every getter is skipped and the locals keep their defaults:
                // null strings and zero ints.
                userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {


                // read userInfo.autograph
                userInfoAutograph = userInfo.getAutograph();
                // read userInfo.sex
                userInfoSex = userInfo.getSex();
                // read userInfo.followNum
                userInfoFollowNum = userInfo.getFollowNum();
                // read userInfo.isVip
                userInfoIsVip = userInfo.getIsVip();
                // read userInfo.fansNum
                userInfoFansNum = userInfo.getFansNum();
                // read userInfo.userName
                userInfoUserName = userInfo.getUserName();
            }


            // A null sex leaves userInfoSexContainsM false, which picks R.drawable.woman_icon
            // below. Only a sex string containing the escaped character picks R.drawable.man_icon.
            if (userInfoSex != null) {
                // read userInfo.sex.contains("\u7537")
                userInfoSexContainsM = userInfoSex.contains("\u7537");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoSexContainsM) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(userInfo.followNum)
                userInfoFollowInteger = java.lang.String.valueOf(userInfoFollowNum);


                // read userInfo.isVip == 0
                androidxDatabindingViewDataBindingSafeUnboxUserInfoIsVip0 = userInfoIsVip == 0;

                // read String.valueOf(userInfo.fansNum)
                userInfoFansInteger = java.lang.String.valueOf(userInfoFansNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserInfoIsVip0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read sex.getContext()
                sexContextManSexManIconWomanIcon = sex.getContext();
                // The drawable is resolved through AppCompatResources with the sex view's own
                // Context, so it follows that view's theme.
                androidxAppCompatContentResResourcesGetDrawableSexContextManSexManIconWomanIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(sexContextManSexManIconWomanIcon, userInfoSexContainsM ? R.drawable.man_icon : R.drawable.woman_icon);
                // read userInfo.isVip == 0 ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxUserInfoIsVipVGONEVISIBLE = androidxDatabindingViewDataBindingSafeUnboxUserInfoIsVip0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autograph, userInfoAutograph);
            // Counts go through String.valueOf, so followNum 12 shows "12", and a null user still
            // shows "0" rather than empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCount, userInfoFansInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCount, userInfoFollowInteger);
            // isVip 0 hides both this view and vipImage with View.GONE; any other value, such as 1
            // or -1, makes both VISIBLE.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserInfoIsVipVGONEVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sex, androidxAppCompatContentResResourcesGetDrawableSexContextManSexManIconWomanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, userInfoUserName);
            this.vipImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserInfoIsVipVGONEVISIBLE);
        }
    }
}
