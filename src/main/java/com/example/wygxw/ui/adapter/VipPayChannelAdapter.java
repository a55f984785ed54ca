/*
 * Lists payment channels, marks the chosen one through each PayChannelInfo's selected flag and
 * gives each row an icon based on its pay type. selectChannel keeps a single selection and can
 * refuse position 1 according to the app config; getSelectedChannel returns the first flagged
 * channel or, when none is flagged, the first in the list.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.PayChannelInfo;
import com.example.wygxw.utils.ConfigManager;
import com.example.wygxw.utils.ToastUtils;

public class VipPayChannelAdapter extends BaseQuickAdapter<PayChannelInfo, BaseViewHolder> {
    Context context;

    public VipPayChannelAdapter(Context context) {
        super(R.layout.pay_channel_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayChannelInfo item) {
        TextView textView = helper.getView(R.id.tv);

        textView.setText(item.getName());
        /*支付渠道 - 微信：1，支付宝：3*/
        helper.getView(R.id.root_view).setSelected(item.isSelected());

        // getPayType() must not be null. Pay types other than "1" and "3" get no icon set here.
        if (item.getPayType().equals("1")) {
            Drawable d = ResourcesCompat.getDrawable(helper.itemView.getResources(), R.drawable.pay_channel_wx, null);
            // Bounds are needed because setCompoundDrawables uses the drawable's own bounds rather
            // than its intrinsic size.
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            textView.setCompoundDrawables(d, null, null, null);
        } else if (item.getPayType().equals("3")) {
            Drawable d = ResourcesCompat.getDrawable(helper.itemView.getResources(), R.drawable.pay_channel_alipay, null);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            textView.setCompoundDrawables(d, null, null, null);
        }
    }

    /*
     * 功能：获取选中的支付渠道，没有选中时返回第一个
     */
    public PayChannelInfo getSelectedChannel() {
        // Returns the first flagged channel; get(0) requires a non-empty list when none is
        // flagged.
        for (PayChannelInfo item : getData()) {
            if (item.isSelected()) {
                return item;
            }
        }
        return getData().get(0);
    }

    /*
     * 功能：选择支付渠道
     */
    public void selectChannel(int position) {

        // When the config's getAlipayIsDisable value is "1", position 1 is refused with a toast
        // and the current selection is left unchanged; every other position is always allowed.
        if (TextUtils.equals(ConfigManager.getInstance().getConfig().getAlipayIsDisable(), "1") && position == 1) {
            ToastUtils.show(context, "暂未开通支付宝");
            return;
        }

        // Clearing all flags before setting one keeps at most one channel selected, and
        // notifyDataSetChanged rebinds every row so their selected backgrounds update.
        for (PayChannelInfo item : getData()) {
            item.setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();

    }


}
