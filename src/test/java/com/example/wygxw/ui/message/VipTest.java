/*
 * Tests the VIP purchase page against the test backend. Each test signs up a fresh user, opens
 * VipActivity and waits until its VipFragment has loaded the package list. The tests then read the
 * fragment's binding to check prices, the yearly countdown and the per-day price. They also place
 * orders through the pay-way list and the open button, and feed payment results back in two ways:
 * a PaySuccessEvent on EventBus, or a WeChat answer delivered to WXPayEntryActivity. Paid state is
 * checked twice: on the server through a signed queryOrder call, and in the app's cached userInfo.
 */
package com.example.wygxw.ui.message;

import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.backend.Backend;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestUsers;
import com.example.wygxw.api.ApiService;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.event.PaySuccessEvent;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.example.wygxw.ui.widget.RedeemVipDialog;
import com.example.wygxw.ui.widget.VipSuccessDialog;
import com.example.wygxw.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(BackendTestRunner.class)
public class VipTest {
    /**
     * Both are set anew before every test; vip is the fragment that the activity hosts in
     * android.R.id.content.
     */
    VipActivity page;
    VipFragment vip;

    @Before
    public void openAsANewUser() {
        // A new user per test keeps isVip at 0 at the start and keeps earlier orders out of the
        // way.
        TestUsers.signUp();
        page = Robolectric.buildActivity(VipActivity.class,
                VipActivity.newIntent(RuntimeEnvironment.getApplication(), "6")).setup().get();
        vip = (VipFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The packages arrive asynchronously, so without this wait the count and price assertions
        // would race the backend call.
        BackendTestRunner.awaitTrue(() -> !vip.packageAdapter.getData().isEmpty());
        // Runs the UI work still posted after the data arrived, such as filling the footer for the
        // default package.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsPackagesPayChannelsAndPrivileges() {
        // The backend offers three packages, two pay channels and three privilege rows.
        assertEquals(3, vip.packageAdapter.getData().size());
        // The server's default package is chosen.
        assertEquals("立即支付98元", vip.binding.vipFooterInclude.priceTv.getText().toString());
        assertEquals(2, vip.binding.vipFooterInclude.payWayList.getAdapter().getItemCount());
        assertEquals(3, vip.binding.vipFooterInclude.recyclerView.getAdapter().getItemCount());

        // Clicking row 0 replaces the default selection, and the footer price follows the clicked
        // package.
        vip.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("立即支付18元", vip.binding.vipFooterInclude.priceTv.getText().toString());
        // The monthly package is not limited in time.
        assertEquals(View.GONE, vip.binding.vipFooterInclude.timeLimitTv.getVisibility());
    }

    @Test
    public void theYearlyOfferCountsDownAndRowsGiveTheDailyPrice() {
        TextView countdown = vip.binding.vipFooterInclude.timeLimitTv;
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // The offer ends a day after the server started: the seconds left since then show.
        int left = secondsLeft(countdown);
        // A day is 86400 seconds, and the lower bound of 82800 allows up to an hour since the
        // server started. For example, if it started 10 minutes ago, left is 86400 - 600 = 85800,
        // shown as 23:50:00.
        assertTrue(left > 23 * 3600 && left <= 24 * 3600);
        // Advancing the main looper's clock by one second fires exactly one countdown tick, so the
        // value drops by one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(left - 1, secondsLeft(countdown));
        // The row views exist only because setup laid out the list;
        // findViewHolderForAdapterPosition returns null for a row that was never bound.
        TextView daily = vip.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.average_price_tv);
        assertEquals("0.27元/天", daily.getText().toString());
    }

    /** The seconds that the "限时优惠 hh:mm:ss" countdown shows. */
    private static int secondsLeft(TextView countdown) {
        // Strips the label and splits on colons. For example, "限时优惠 23:59:58" gives 23*3600 +
        // 59*60 + 58 = 86398. Any other format throws on parse or indexing.
        String[] time = countdown.getText().toString().replace("限时优惠 ", "").split(":");
        return Integer.parseInt(time[0]) * 3600 + Integer.parseInt(time[1]) * 60 + Integer.parseInt(time[2]);
    }

    @Test
    public void anOrderStaysUnpaidUntilPaidThenTheUserIsVip() throws Exception {
        // Pay way 1 is the channel whose answer the test treats as Alipay's; position 0 is WeChat,
        // as the next test shows.
        vip.binding.vipFooterInclude.payWayList.findViewHolderForAdapterPosition(1).itemView.performClick();
        vip.binding.vipFooterInclude.rightNowOpen.performClick();
        // orderId is filled by the fragment once the server has created the order; await polls
        // until it is non-null.
        String orderId = BackendTestRunner.await(() -> vip.orderId);
        // The Alipay stand-in answers unpaid, and so does the server.
        assertEquals("1", ApiService.INSTANCE.queryOrder(signed("orderId", orderId)).execute()
                .body().getData().getOrderStatus());
        // Only the cached user is checked here; it must still be non-VIP while the order is
        // unpaid.
        assertEquals(0, MyApplication.getInstance().userInfo.getIsVip());

        // Marks the order paid directly in the backend. This must come before the event, because
        // the fragment's reaction reads the server's state.
        Backend.markPaid(orderId);
        // What a payment app's success answer posts.
        EventBus.getDefault().post(new PaySuccessEvent());
        // isVip turns 1 only after the fragment's asynchronous refresh, hence the polling wait.
        BackendTestRunner.awaitTrue(() -> MyApplication.getInstance().userInfo.getIsVip() == 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VipSuccessDialog && dialog.isShowing());
    }

    /** WeChat's answer to a payment, sent as WeChat's SDK sends it, to the page WeChat names after the app. */
    private WXPayEntryActivity answerFromWeChat(int errCode) {
        // Builds a PayResp with the given code and packs it into a bundle the way the SDK packs
        // its own messages.
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // Addresses the message to the app's .wxapi.WXPayEntryActivity.
        args.targetPkgName = page.getPackageName();
        args.targetClassName = page.getPackageName() + ".wxapi.WXPayEntryActivity";
        // Robolectric records the intent that send starts instead of launching anything, so the
        // next line can pop it.
        MMessageActV2.send(page, args);
        Intent intent = shadowOf(page).getNextStartedActivity();
        // Proves the manifest declares a matching activity, so a real WeChat answer would reach
        // it.
        assertNotNull(page.getPackageManager().resolveActivity(intent, 0));
        // Building the activity with the recorded intent is what makes it handle the answer.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    @Test
    public void weChatsPaidAnswerQueriesTheOrderWhichStaysUnpaid() throws Exception {
        // Robolectric has no WeChat installed, so the page shows the "too old or not installed"
        // toast but has still created the order.
        vip.binding.vipFooterInclude.payWayList.findViewHolderForAdapterPosition(0).itemView.performClick();
        vip.binding.vipFooterInclude.rightNowOpen.performClick();
        String orderId = BackendTestRunner.await(() -> vip.orderId);
        assertEquals("微信版本过低或未安装微信", ShadowToast.getTextOfLatestToast());

        // A cancel answer closes the entry page and shows no dialog.
        assertTrue(answerFromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        // An OK answer closes the page and shows the success dialog, yet the server still reports
        // status "1" and the user stays non-VIP. The success dialog follows WeChat's answer, while
        // the VIP flag follows the server.
        assertTrue(answerFromWeChat(BaseResp.ErrCode.ERR_OK).isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipSuccessDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", ApiService.INSTANCE.queryOrder(signed("orderId", orderId)).execute()
                .body().getData().getOrderStatus());
        assertEquals(0, MyApplication.getInstance().userInfo.getIsVip());
    }

    @Test
    public void aVipCodeIsRefused() {
        // The view with id text opens the redeem dialog.
        page.findViewById(R.id.text).performClick();
        Dialog redeem = ShadowDialog.getLatestDialog();
        assertTrue(redeem instanceof RedeemVipDialog);
        ((EditText) redeem.findViewById(R.id.input_code_et)).setText("VIP2024");
        redeem.findViewById(R.id.redeem_tv).performClick();

        // Redemption is asynchronous, so the test waits for the refusal toast. The dialog then
        // stays open and the user is not made VIP.
        BackendTestRunner.awaitTrue(() -> "兑换码无效或已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(redeem.isShowing());
        assertEquals(0, MyApplication.getInstance().userInfo.getIsVip());
    }
}
