/*
 * Displays VIP privileges from a list given at construction, binding two text lines and an icon
 * per PrivilegeInfo row.
 */
package com.example.wygxw.ui.adapter;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.PrivilegeInfo;
import com.facebook.drawee.view.SimpleDraweeView;


import java.util.List;

public class VipPrivilegeAdapter extends BaseQuickAdapter<PrivilegeInfo, BaseViewHolder> {

    public VipPrivilegeAdapter(@Nullable List data) {
        super(R.layout.vip_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivilegeInfo item) {
        helper.setText(R.id.content_tv1, item.getContentOne());
        helper.setText(R.id.content_tv2, item.getContentTwo());
        SimpleDraweeView icon = helper.getView(R.id.icon_sdv);
        // The icon URI is built by appending getIcon() to a fixed prefix and is then loaded by the
        // Fresco view.
        icon.setImageURI(Uri.parse("res:// /" + item.getIcon()));
    }
}
