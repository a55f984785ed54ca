/*
 * Shows VIP package options, one row per VipPackage, and tracks which one is chosen through each
 * package's selected flag. Each row shows the name, the struck-through original price with a ¥
 * prefix, the discount price, a per-day average, a daily match count and an optional tag.
 * selectPackage clears every flag, sets one and rebinds all rows; getSelectedPackage reads the
 * flags back and falls back to the first package.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.VipPackage;

public class VipPackageAdapter extends BaseQuickAdapter<VipPackage, BaseViewHolder> {
    Context context;


    public VipPackageAdapter(Context context) {
        super(R.layout.vip_package_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPackage item) {
        helper.setText(R.id.time_tv, item.getName());
        TextView priceTv = helper.getView(R.id.price_tv);
        // setFlags replaces all paint flags, so strike-through and anti-aliasing are the only ones
        // left on this view.
        priceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        priceTv.setText(String.join("", "¥", item.getPrice()));
        helper.setText(R.id.present_price_tv, item.getDiscountPrice());
        helper.setText(R.id.average_price_tv,String.join("", item.getAveragePrice()+"元/天"));
        helper.setText(R.id.match_num_tv, String.join("", "情头查找", item.getMatchNum(), "次/天"));
        // The row background and the match count view both follow the package's selected flag.
        helper.getView(R.id.view_bg).setSelected(item.isSelected());
        ((TextView)helper.getView(R.id.match_num_tv)).setSelected(item.isSelected());
        // The tag view is shown only for a non-empty tag and hidden otherwise, so recycled rows
        // never keep an old tag.
        if(!TextUtils.isEmpty(item.getTag())){
            helper.setVisible(R.id.tag_tv,true);
            helper.setText(R.id.tag_tv,item.getTag());
        }else{
            helper.setVisible(R.id.tag_tv,false);
        }
    }

    /*
     * 功能：获取选中的vip套餐，没有选中时返回第一个
     */
    public VipPackage getSelectedPackage() {
        // Requires a non-empty list, since get(0) throws otherwise. The loop does not stop at a
        // match, so if several packages are flagged, the last one wins.
        VipPackage vipPackage = getData().get(0);
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                vipPackage = getData().get(i);
            }
        }
        return vipPackage;
    }

    /*
     * 功能：选择vip套餐
     */
    public void selectPackage(int position) {
        // Clearing every flag first keeps at most one package selected; position must be within
        // the list.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }


}
