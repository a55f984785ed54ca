/*
 * Receives WeChat's callback intent: initData hands it to the WeChat API, which reports back
 * through this handler, and the activity then finishes. Only a successful pay response posts
 * PaySuccessEvent on the default EventBus.
 */
package com.example.wygxw.wxapi;

import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.event.PaySuccessEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat answers a payment VipFragment asked for: a paid answer posts PaySuccessEvent (the
 * page then queries its order); the page closes at once, whatever the answer.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void initData() {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this);
        // finish follows handling, so the page is never left on screen, whatever the answer was.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Both checks are needed: other command types, and failed or cancelled payments, post
        // nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new PaySuccessEvent());
        }
    }
}
