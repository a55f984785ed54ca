/*
 * Binds user rows in a follow or fans list: portrait, nickname, signature line and a follow button
 * whose icon shows the relationship. The logged-in user is read once, when the adapter is built,
 * from the application instance and is used to hide the follow button on that user's own row. Taps
 * on the portrait and on the follow button reach the adapter's child click listener.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.UserInfo;
import com.facebook.drawee.view.SimpleDraweeView;

public class FollowFansListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    private final Context context;
    /**
     * Snapshot taken at construction; a login or logout after that is not seen by this adapter.
     */
    private final UserInfo currentUser;

    public FollowFansListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        this.currentUser = MyApplication.getInstance().userInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {

        SimpleDraweeView portraitIv = helper.getView(R.id.portrait);
        // A null portrait leaves whatever image the recycled row already showed.
        if (item.getPortrait() != null) {
            portraitIv.setImageURI(Uri.parse(item.getPortrait()));
        }
        helper.setText(R.id.nickname, item.getUserName());
        helper.setText(R.id.autograph, item.getAutograph());

        ImageView followIv = helper.getView(R.id.follow);
        // With no logged-in user every row shows its follow button.
        if (currentUser != null && item.getUserId() == currentUser.getUserId()) {
            followIv.setVisibility(View.GONE);
        } else {
            followIv.setVisibility(View.VISIBLE);
        }

        // Values 0, 1 and 2 choose the no, has and each follow icons; any other value leaves the
        // icon from the recycled row.
        if (item.getIsFollow() == 0) {
            followIv.setImageResource(R.drawable.follow_no_icon);
        } else if (item.getIsFollow() == 1) {
            followIv.setImageResource(R.drawable.follow_has_icon);
        } else if (item.getIsFollow() == 2) {
            followIv.setImageResource(R.drawable.follow_each_icon);
        }

        helper.addOnClickListener(R.id.portrait);
        helper.addOnClickListener(R.id.follow);
    }
}
