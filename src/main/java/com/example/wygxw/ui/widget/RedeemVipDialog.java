/*
 * Dialog that redeems a typed code for VIP membership. onCreate inflates the view binding, makes
 * the window background transparent and wires the three buttons. redeemCode builds a signed
 * parameter map from app data, the code and the logged-in user, then sends it with Retrofit. On
 * server code 0 with data, it copies the VIP fields into the shared user info, posts a LoginEvent
 * and closes the dialog; every response that has a body ends with a toast of the server message.
 */
package com.example.wygxw.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.wygxw.R;
import com.example.wygxw.api.ApiService;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.bean.VipInfo;
import com.example.wygxw.databinding.RedeemVipDialogLayoutBinding;
import com.example.wygxw.event.LoginEvent;
import com.example.wygxw.utils.CacheUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemVipDialog extends Dialog {

    RedeemVipDialogLayoutBinding binding;
    /**
     * Reused by every attempt and cleared at the start of redeemCode, so fields from an earlier
     * attempt never go into the next signature.
     */
    Map<String,Object> params = new HashMap<>();
    UserInfo userInfo;

    public RedeemVipDialog(@NonNull Context context) {
        super(context);
    }

    private void bindEvents(){
        binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.redeemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cardNo = binding.inputCodeEt.getText().toString();
                // An empty code is rejected locally with a toast, and no request is sent.
                if (cardNo.isEmpty()){
                    Toast.makeText(getContext(), "请输入兑换码", Toast.LENGTH_SHORT).show();
                    return;
                }
                redeemCode(cardNo);
            }
        });

        binding.addWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CacheUtils.clear();
            }
        });
    }

    private void redeemCode(String cardNo){
        params.clear();
        // Timestamp in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
        params.put("ts",System.currentTimeMillis()/1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("cardNo",cardNo);
        // Read fresh on each attempt; with no user info, no request is sent and only a toast is
        // shown.
        userInfo = MyApplication.getInstance().userInfo;
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId());
            params.put("userName", userInfo.getUserName());
            params.put("rnd", userInfo.getToken());
            //签名
            params.put("sign", SignUtils.getInstance().sign(params));
            Call<ResponseObject<VipInfo>> call = ApiService.INSTANCE.exchangeVip(params);
            call.enqueue(new Callback<ResponseObject<VipInfo>>() {
                @Override
                public void onResponse(@NonNull Call<ResponseObject<VipInfo>> call, @NonNull Response<ResponseObject<VipInfo>> response) {
                    if (response.body() != null) {
                        // Only code 0 with non-null data updates the user and closes the dialog;
                        // the server message toast below shows in every case where a body exists.
                        if (response.body().getCode() == 0) {
                            VipInfo vipInfo = response.body().getData();
                            if (vipInfo != null) {
                                MyApplication.getInstance().userInfo.setIsVip(vipInfo.getIsVip());
                                MyApplication.getInstance().userInfo.setExpireDate(vipInfo.getExpireDate());
                                MyApplication.getInstance().userInfo.setVipType(vipInfo.getVipType());
                                // Posting LoginEvent notifies any EventBus subscribers that the
                                // shared user info has changed.
                                EventBus.getDefault().post(new LoginEvent());
                                dismiss();
                            }
                        }
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Retrofit gives a null body for non-2xx responses, so those also end here
                        // with a generic server-data error.
                        Toast.makeText(MyApplication.getInstance(), R.string.server_data_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseObject<VipInfo>> call, @NonNull Throwable t) {
                    // Reached when the request could not be completed or its response could not be
                    // processed.
                    Toast.makeText(MyApplication.getInstance(), R.string.error_request, Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            ToastUtils.show(getContext(),"获取用户信息失败");
        }
    }

    /**
     * 关闭时清空输入框
     */
    @Override
    public void dismiss() {
        binding.inputCodeEt.setText("");
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RedeemVipDialogLayoutBinding.inflate(getLayoutInflater());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // Not cancelable, so the back key and outside touches leave it open; only the close icon
        // or a successful redeem calls dismiss.
        setCancelable(false);
        bindEvents();
    }
}
