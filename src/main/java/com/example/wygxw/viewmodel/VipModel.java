/*
 * Supplies the VIP page's data: packages come from a server request into vipPackages, while pay
 * channels and privilege rows are built fresh from fixed values on each call.
 */
package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.R;
import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.PayChannelInfo;
import com.example.wygxw.bean.PrivilegeInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.VipPackage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * VIP packages come from the server; pay channels and privileges are fixed here.
 */
public class VipModel extends ViewModel {
    MutableLiveData<ResponseObject<List<VipPackage>>> vipPackages = new MutableLiveData<>();    //  套餐列表

    public MutableLiveData<ResponseObject<List<VipPackage>>> getVipPackages(Map<String, Object> params) {
        // A later call replaces the earlier package answer for all observers.
        return ResponseCallback.enqueue(ApiService.INSTANCE.getVipPackages(params), vipPackages);
    }

    /**
     * WeChat first and selected, Alipay second: VipPayChannelAdapter expects Alipay at position 1.
     */
    public List<PayChannelInfo> getPayChannels() {
        List<PayChannelInfo> channels = new ArrayList<>();
        // Only this row is built selected, so exactly one channel starts chosen.
        channels.add(new PayChannelInfo("微信支付", "1", true));
        channels.add(new PayChannelInfo("支付宝", "3", false));
        return channels;
    }

    public List<PrivilegeInfo> getPrivileges() {
        // Each call builds a new list, so a caller may change it without affecting others; all
        // three rows use the same logo icon.
        List<PrivilegeInfo> privileges = new ArrayList<>();
        privileges.add(new PrivilegeInfo("去除广告", "无广告打扰", R.mipmap.logo));
        privileges.add(new PrivilegeInfo("情头匹配", "更多匹配次数", R.mipmap.logo));
        privileges.add(new PrivilegeInfo("高清下载", "原图保存", R.mipmap.logo));
        return privileges;
    }
}
