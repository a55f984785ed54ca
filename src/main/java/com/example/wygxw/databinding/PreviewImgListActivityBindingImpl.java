/*
 * Fills in the image-list preview binding, computing the collect and comment counters, the like
 * icon and the visibility of the action views from a DataInfo. The static table maps view ids to
 * slots in the array that mapBindings fills; the constructor reads the typed views out of that
 * array. setDataInfo and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock, and then writes to the views
 * only when bit 0x1 (data changed) or 0x2 (invalidate all) is set.
 */
package com.example.wygxw.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;

public class PreviewImgListActivityBindingImpl extends PreviewImgListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wx_preview, 5);
        sViewsWithIds.put(R.id.qq_preview, 6);
        sViewsWithIds.put(R.id.qq_background, 7);
        sViewsWithIds.put(R.id.wx_background, 8);
        sViewsWithIds.put(R.id.view_pager2, 9);
        sViewsWithIds.put(R.id.page_num_tv, 10);
        sViewsWithIds.put(R.id.vip_remove_ad_tv, 11);
        sViewsWithIds.put(R.id.load_down_img, 12);
        sViewsWithIds.put(R.id.tencent_ad_fl, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PreviewImgListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots, numbered 0 to 13, which matches the highest slot
        // used in the table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PreviewImgListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked, which is why
        // onFieldChange always returns false. The included layouts are wrapped only when their
        // slot was filled, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , bindings[7] != null ? QqBackgroundBinding.bind((android.view.View) bindings[7]) : null
            , bindings[6] != null ? QqPreviewHeadBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.TextView) bindings[11]
            , bindings[8] != null ? WxBackgroundBinding.bind((android.view.View) bindings[8]) : null
            , bindings[5] != null ? WxPreviewHeadBinding.bind((android.view.View) bindings[5]) : null
            );
        // Clears the tags used to find the expression views, once mapping has consumed them.
        this.itemCollect.setTag(null);
        this.itemComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewImg.setTag(null);
        this.shareImg.setTag(null);
        setRootTag(root);
        // This sets the dirty bits to 0x2 and schedules the first binding pass, so the views get
        // their initial values even when no DataInfo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, replaces any earlier bits. 0x2 alone passes every 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is queued but executeBindings has not yet taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the dataInfo variable
        if (1 == variableId) {
            // An id other than 1 leaves everything unchanged and returns false, so callers can
            // tell the variable was not accepted.
            setDataInfo((com.example.wygxw.bean.DataInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInfo(@Nullable com.example.wygxw.bean.DataInfo DataInfo) {
        // The field is written before the dirty bit is set. A pass that picks up bit 0x1 therefore
        // reads this value or a newer one.
        this.mDataInfo = DataInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1 for observers of this binding, and then schedules the rebind that
        // will actually update the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setDataInfo that
            // arrives during this pass sets a fresh bit and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataInfoCollectNum = 0;
        int dataInfoCommentNum = 0;
        int dataInfoIsCollect = 0;
        int dataInfoContentType = 0;
        boolean dataInfoCollectNumPositive = false;
        boolean dataInfoCommentNumPositive = false;
        boolean dataInfoIsCollectInt0 = false;
        boolean dataInfoContentTypeInt3 = false;
        Drawable itemCollectDrawableStart = null;
        int contentVisibility = 0;
        String dataInfoCollectNumString = null;
        String dataInfoCommentNumString = null;
        String itemCollectText = null;
        String itemCommentText = null;

        DataInfo dataInfo = mDataInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null DataInfo leaves every value at 0. That gives empty counter texts, the
                // unselected like icon and visible views, since 0 is not 3.
                if (dataInfo != null) {
                    dataInfoCollectNum = dataInfo.getCollectNum();
                    dataInfoCommentNum = dataInfo.getCommentNum();
                    dataInfoIsCollect = dataInfo.getIsCollect();
                    dataInfoContentType = dataInfo.getContentType();
                }

                dataInfoCollectNumPositive = dataInfoCollectNum > 0;
                dataInfoCommentNumPositive = dataInfoCommentNum > 0;
                dataInfoIsCollectInt0 = (dataInfoIsCollect) == (0);
                dataInfoContentTypeInt3 = (dataInfoContentType) == (3);
            // Each condition picks one of two bits per branch: 0x20 or 0x10 for collect count, 0x8
            // or 0x4 for comment count, 0x80 or 0x40 for isCollect, 0x200 or 0x100 for content
            // type. Of these, only 0x8 and 0x20 are read later, to decide whether to convert a
            // count to text.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataInfoCollectNumPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataInfoCommentNumPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataInfoIsCollectInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataInfoContentTypeInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // isCollect equal to 0 selects the unselected icon, and any other value, including
                // negative ones, selects the selected icon.
                itemCollectDrawableStart = AppCompatResources.getDrawable(this.itemCollect.getContext(),
                        dataInfoIsCollectInt0 ? R.drawable.bold_white_like_unselected_icon : R.drawable.bold_like_selected_icon);
                // the counters and action buttons are hidden for content type 3
                contentVisibility = dataInfoContentTypeInt3 ? View.GONE : View.VISIBLE;
        }
        // A number string is built only for positive counts. For example, a commentNum of 7 sets
        // bit 0x8 and becomes "7", while 0 or -2 leaves the string null.
        if ((dirtyFlags & 0x8L) != 0) {
                dataInfoCommentNumString = String.valueOf(dataInfoCommentNum);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                dataInfoCollectNumString = String.valueOf(dataInfoCollectNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A count that is not positive shows an empty text, not "0". For example, a
                // collectNum of 12 shows "12", and 0 shows "".
                itemCollectText = dataInfoCollectNumPositive ? dataInfoCollectNumString : "";
                itemCommentText = dataInfoCommentNumPositive ? dataInfoCommentNumString : "";
        }
        // All view writes sit behind the same 0x3 test, so a pass that only carries branch bits
        // and not bit 0x1 or 0x2 leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.itemCollect, itemCollectDrawableStart);
            this.itemCollect.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.itemCollect, itemCollectText);
            this.itemComment.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.itemComment, itemCommentText);
            // Content type 3 applies GONE to the preview and share images as well as to the two
            // counters. Every other type makes all four VISIBLE.
            this.previewImg.setVisibility(contentVisibility);
            this.shareImg.setVisibility(contentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
