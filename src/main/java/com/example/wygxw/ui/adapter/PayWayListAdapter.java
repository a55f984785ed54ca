/*
 * Lists payment methods with a name, an icon and a selection mark that follows each item's own
 * selected flag. Single selection is kept by selectPosition.
 */
package com.example.wygxw.ui.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.PayWayInfo;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 支付方式列表
 */
public class PayWayListAdapter extends BaseQuickAdapter<PayWayInfo, BaseViewHolder> {
    public PayWayListAdapter() {
        super(R.layout.buy_vip_type_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayWayInfo bean) {
        baseViewHolder.setText(R.id.tv,bean.getWayName());
        SimpleDraweeView sdv = baseViewHolder.getView(R.id.pay_icon_sdv);
        sdv.setImageURI(Uri.parse("res:// /" + bean.getIcon()));


        ImageView imageView = baseViewHolder.getView(R.id.select_iv);
        imageView.setSelected(bean.isSelected());
    }

    /**
     * Returns the last selected item in list order, or the first item when none is selected. The
     * list must hold at least one item, or get(0) throws.
     */
    public PayWayInfo getSelectedInfo() {
        PayWayInfo i = getData().get(0);
        for (int j = 0; j < getData().size(); j++) {
            if (getData().get(j).isSelected()) { //    被选中了
               i = getData().get(j);
            }
        }
        return i;
    }

    /**
     * Tapping the current choice does nothing. Otherwise every flag is cleared and each row
     * redrawn before the chosen one is set, so exactly one item ends up selected.
     */
    public void selectPosition(int position) {
        if (getData().get(position).isSelected()) return;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
            notifyItemChanged(i);
        }
        getData().get(position).setSelected(true);
        notifyItemChanged(position);

    }
}
