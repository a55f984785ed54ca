/*
 * Shows the VIP purchase screen: a user header, a horizontal list of packages, pay-channel and
 * privilege grids, and agreement text with tappable links. onResume rebuilds the views, styles the
 * text and loads packages through VipModel whenever needReload is set; it starts true and is set
 * again on logout or when no user is stored. Tapping any open button creates a signed order
 * through ApiService and hands it to WeChat or Alipay. A PaySuccessEvent (posted here after an
 * Alipay 9000 result) triggers an order query, and status "2" refreshes the user info and posts
 * LoginEvent. Every request reuses the shared params map, clearing it before filling and signing
 * it.
 */
package com.example.wygxw.ui.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.R;
import com.example.wygxw.api.ApiService;
import com.example.wygxw.base.BaseFragment1;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.OrderInfo;
import com.example.wygxw.bean.QueryOrder;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.bean.VipPackage;
import com.example.wygxw.databinding.ActivityVipBinding;
import com.example.wygxw.event.LoginEvent;
import com.example.wygxw.event.LogoutEvent;
import com.example.wygxw.event.PaySuccessEvent;
import com.example.wygxw.ui.adapter.VipPackageAdapter;
import com.example.wygxw.ui.adapter.VipPayChannelAdapter;
import com.example.wygxw.ui.adapter.VipPrivilegeAdapter;
import com.example.wygxw.ui.common.ProtocolActivity;
import com.example.wygxw.ui.widget.RedeemVipDialog;
import com.example.wygxw.ui.widget.VipSuccessDialog;
import com.example.wygxw.utils.AuthResult;
import com.example.wygxw.utils.PayResult;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.VipModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so the three open buttons wired in initViews all go through the
 * single onClick.
 */
public class VipFragment extends BaseFragment1 implements View.OnClickListener {

    /**
     * Inflated in onCreateView; every method below reaches the views through it.
     */
    ActivityVipBinding binding;
    /**
     * Set in onViewCreated and used by the toasts in network callbacks, so it must be assigned
     * before onResume starts any request.
     */
    Context context;
    /**
     * Taken from MyApplication in initViews; loadVipPackages and createOrder stop with a toast
     * when it is null.
     */
    UserInfo userInfo;
    VipModel viewModel;
    VipPackageAdapter packageAdapter;
    VipPayChannelAdapter payChannelAdapter;
    VipPrivilegeAdapter privilegeAdapter;
    /**
     * Built in initViews only when a user exists, and shown by queryOrder after a payment success
     * event.
     */
    VipSuccessDialog dialog;
    /**
     * Shared by all requests; each request method clears it first so keys from an earlier call
     * (such as orderId or packageId) don't leak into the next signature.
     */
    Map<String, Object> params = new HashMap<>();
    /**
     * Filled when an order is created; queryOrder does nothing while it is empty, so a success
     * event with no order placed from this screen is ignored.
     */
    String orderId;
    /**
     * Sent as pageFrom with each order; "10" is kept unless the arguments carry a "pageFrom"
     * string.
     */
    String pageFrom = "10";
    /**
     * Created at most once, the first time a loaded default package has showTimeOut 1, and
     * cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Gates the rebuild in onResume: true on first show, after logout, or when no user is stored,
     * and cleared as soon as a rebuild starts.
     */
    boolean needReload = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // VipActivity's page: a title bar with back and the redeem entry above the VIP views.
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        // Back closes the whole host activity rather than popping this fragment.
        binding.backTv.setOnClickListener(v -> requireActivity().finish());
        binding.text.setOnClickListener(v -> new RedeemVipDialog(requireContext()).show());
        // requireArguments throws if the fragment was added without an arguments bundle; a bundle
        // without the key keeps the default.
        pageFrom = requireArguments().getString("pageFrom", pageFrom);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned here rather than in onCreateView, but still before onResume, which needs both
        // context and viewModel for initViews and loadVipPackages.
        context = requireContext();
        viewModel = new ViewModelProvider(this).get(VipModel.class);
        // Registration enables the logoutEvent and queryOrder subscribers; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops onTick from writing into the binding's views after the fragment is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent logoutEvent) {
        // Only marks the page; the actual rebuild with the new user state happens on the next
        // onResume.
        needReload = true;
    }

    /**
     * Reads the user from MyApplication rather than the field, asks the server for the current
     * login info, and on success stores it globally and rebinds the header so VIP state shows
     * right after payment.
     */
    private void refreshUserInfo() {
        params.clear();
        params.put("appVersion", MyApplication.appVersion);
        params.put("appId", "7");
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("rnd", MyApplication.getInstance().userInfo.getToken());
        params.put("userName", MyApplication.getInstance().userInfo.getUserName());
        params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        // sign is computed from the entries put before it, so it must stay the last put.
        params.put("sign", SignUtils.getInstance().sign(params));
        ApiService.INSTANCE.getLoginInfo(params).enqueue(new Callback<ResponseObject<UserInfo>>() {
            @Override
            public void onFailure(@NonNull Call<ResponseObject<UserInfo>> call, @NonNull Throwable t) {
                // The application context is used so the toast can show even if the fragment has
                // been detached by the time the call fails.
                Toast.makeText(MyApplication.getInstance(), R.string.error_request, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(@NonNull Call<ResponseObject<UserInfo>> call, @NonNull Response<ResponseObject<UserInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getData() != null) {
                            // Replaces the global user before rebinding, so other screens reading
                            // MyApplication see the new VIP state.
                            MyApplication.getInstance().setUserInfo(response.body().getData());
                            binding.vipHeaderInclude.setUserInfo(response.body().getData());
                        } else {
                            // Code 0 without data is treated like a delayed VIP grant: the user is
                            // told to restart or log in again.
                            ToastUtils.show(context, "vip到账可能有一定的延时，请退出app或重新登录");
                        }
                        //发送登录成功事件
                        EventBus.getDefault().post(new LoginEvent());
                    } else {
                        ToastUtils.show(context, "vip到账可能有一定的延时，请退出app或重新登录");
                    }
                } else {
                    Toast.makeText(MyApplication.getInstance(), R.string.server_data_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Needs userInfo from initViews, which is why onResume calls initViews first; results arrive
     * through VipModel's LiveData bound to this fragment's lifecycle. A non-zero code is ignored
     * with no message.
     */
    private void loadVipPackages() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId());
            params.put("userName", userInfo.getUserName());
            params.put("rnd", userInfo.getToken());
            params.put("sign", SignUtils.getInstance().sign(params));
            viewModel.getVipPackages(params).observe(this, new Observer<ResponseObject<List<VipPackage>>>() {
                @Override
                public void onChanged(ResponseObject<List<VipPackage>> listResponseObject) {
                    if (listResponseObject.getCode() == 0) {
                        if (listResponseObject.getData() != null) {
                            for (VipPackage vp : listResponseObject.getData()) {
                                // Marks as selected each package whose isDefault is non-zero, e.g.
                                // isDefault 1 gives selected, 0 gives not; the adapter's selected
                                // package then drives the footer.
                                vp.setSelected((vp.getIsDefault() != 0));
                            }
                            packageAdapter.setNewData(listResponseObject.getData());
                            // The footer price, subtitle and countdown below all describe the
                            // selected package, mirroring the item click handler in initViews.
                            binding.vipFooterInclude.priceTv.setText(packageAdapter.getSelectedPackage().getBtnPriceDesc());
                            // An empty subtitle hides the line instead of showing a blank row.
                            if (TextUtils.isEmpty(packageAdapter.getSelectedPackage().getBtnSubtitle())) {
                                binding.vipFooterInclude.openTv.setVisibility(View.GONE);
                            } else {
                                binding.vipFooterInclude.openTv.setVisibility(View.VISIBLE);
                                binding.vipFooterInclude.openTv.setText(packageAdapter.getSelectedPackage().getBtnSubtitle());
                            }
                            // showTimeOut 0 hides the countdown and 1 shows it; any other value
                            // leaves its visibility unchanged.
                            if (packageAdapter.getSelectedPackage().getShowTimeOut() == 0) {
                                if (binding.vipFooterInclude.timeLimitTv.getVisibility() == View.VISIBLE) {
                                    binding.vipFooterInclude.timeLimitTv.setVisibility(View.GONE);
                                }
                            } else if (packageAdapter.getSelectedPackage().getShowTimeOut() == 1) {
                                if (binding.vipFooterInclude.timeLimitTv.getVisibility() == View.GONE) {
                                    binding.vipFooterInclude.timeLimitTv.setVisibility(View.VISIBLE);
                                }
                                // The timer is only built once, so later reloads keep the running
                                // countdown instead of restarting it; timeOut is in seconds and is
                                // scaled to milliseconds, e.g. 7200 becomes 7,200,000 ms with one
                                // tick per second.
                                if (countDownTimer == null) {
                                    countDownTimer = new CountDownTimer(packageAdapter.getSelectedPackage().getTimeOut() * 1000L, 1000L) {
                                        @Override
                                        public void onTick(long remainingTime) {
                                            // Example: 3,725,000 ms left gives 1 hour, 62 % 60 = 2
                                            // minutes and 3725 % 60 = 5 seconds. Hours are not
                                            // wrapped, so 30 hours shows as 30.
                                            long hours = TimeUnit.MILLISECONDS.toHours(remainingTime);
                                            long mins = TimeUnit.MILLISECONDS.toMinutes(remainingTime) % 60;
                                            long secs = TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60;
                                            // time_limit is formatted with hours, minutes and
                                            // seconds in that order.
                                            binding.vipFooterInclude.timeLimitTv.setText(String.format(getString(R.string.time_limit), hours, mins, secs));
                                        }

                                        @Override
                                        public void onFinish() {

                                        }
                                    }.start();
                                }
                            }
                        } else {
                            ToastUtils.show(context, "获取套餐信息失败");
                        }
                    }
                }
            });
        } else {
            ToastUtils.show(context, "获取用户信息失败");
        }
    }

    /**
     * Turns two string resources into styled text: the bracketed titles become links that open
     * ProtocolActivity with a title and url extra, headings become bold grey, and a contact line
     * gets the VIP color. Each pattern is a literal phrase, so if a resource lacks it the text
     * simply stays plain.
     */
    private void setupAgreementText() {
        String str = getResources().getString(R.string.agree_open_vip);
        SpannableString ss = new SpannableString(str);
        Pattern pattern = Pattern.compile("《我要头像会员服务协议》");
        Matcher matcher = pattern.matcher(str);
        // A loop is used so every occurrence of the title gets both spans, each covering exactly
        // the matched range.
        while (matcher.find()) {
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    intent.putExtra("title", "我要头像会员服务协议");
                    intent.putExtra("url", "https://www.vipapp.example/about/agreement.html");
                    startActivity(intent);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.vip_color)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.vipFooterInclude.agreementTv.setText(ss);
        // Without LinkMovementMethod the ClickableSpan would be drawn but taps on it would not
        // reach onClick.
        binding.vipFooterInclude.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        // The description gets the same treatment with five phrases: two bold grey section
        // headings, one colored contact, and three clickable agreement titles.
        String describe = getResources().getString(R.string.vip_describe);
        SpannableString describeSpannable = new SpannableString(describe);

        Pattern patternBlack = Pattern.compile("一、如果购买后会员权益未到账解决方法：");
        Matcher matcherBlack = patternBlack.matcher(describe);
        while (matcherBlack.find()) {
            describeSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_66)), matcherBlack.start(), matcherBlack.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            describeSpannable.setSpan(new StyleSpan(Typeface.BOLD), matcherBlack.start(), matcherBlack.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern patternBlue = Pattern.compile("QQ：123456789");
        Matcher matcherBlue = patternBlue.matcher(describe);
        while (matcherBlue.find()) {
            describeSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.vip_color)), matcherBlue.start(), matcherBlue.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern patternBlack2 = Pattern.compile("二、会员开通相关说明：");
        Matcher matcherBlack2 = patternBlack2.matcher(describe);
        while (matcherBlack2.find()) {
            describeSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_66)), matcherBlack2.start(), matcherBlack2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            describeSpannable.setSpan(new StyleSpan(Typeface.BOLD), matcherBlack2.start(), matcherBlack2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern patternBlueUserAgree = Pattern.compile("《用户协议》");
        Matcher matcherBlueUserAgree = patternBlueUserAgree.matcher(describe);
        while (matcherBlueUserAgree.find()) {
            describeSpannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    // Unlike the other links, this title comes from the protocol string resource
                    // rather than a literal.
                    intent.putExtra("title", getString(R.string.protocol));
                    intent.putExtra("url", "https://www.vipapp.example/about/memberAgreement.html");
                    startActivity(intent);
                }
            }, matcherBlueUserAgree.start(), matcherBlueUserAgree.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            describeSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.vip_color)), matcherBlueUserAgree.start(), matcherBlueUserAgree.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern patternBluePrivacyPolicy = Pattern.compile("《隐私政策》");
        Matcher matcherBluePrivacyPolicy = patternBluePrivacyPolicy.matcher(describe);
        while (matcherBluePrivacyPolicy.find()) {
            describeSpannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", "https://www.vipapp.example/about/memberPrivacyAgreement.html");
                    startActivity(intent);
                }
            }, matcherBluePrivacyPolicy.start(), matcherBluePrivacyPolicy.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            describeSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.vip_color)), matcherBluePrivacyPolicy.start(), matcherBluePrivacyPolicy.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern patternBlueVipAgree = Pattern.compile("《我要头像会员服务协议》");
        Matcher matcherBlueVipAgree = patternBlueVipAgree.matcher(describe);
        while (matcherBlueVipAgree.find()) {
            describeSpannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    intent.putExtra("title", "我要头像会员服务协议");
                    intent.putExtra("url", "https://www.vipapp.example/about/agreement.html");
                    startActivity(intent);
                }
            }, matcherBlueVipAgree.start(), matcherBlueVipAgree.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            describeSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.vip_color)), matcherBlueVipAgree.start(), matcherBlueVipAgree.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.vipFooterInclude.explainTv.setText(describeSpannable);
        binding.vipFooterInclude.explainTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the header, the success dialog and the three lists, then wires the open buttons. With
     * no stored user it only shows a toast, so no adapters or click listeners exist and onClick
     * can't be reached.
     */
    private void initViews() {
        userInfo = MyApplication.getInstance().userInfo;

        if (userInfo != null) {
            // The portrait is only loaded when non-empty, since Uri.parse of an empty string gives
            // no image source.
            if (!TextUtils.isEmpty(userInfo.getPortrait())) {
                binding.vipHeaderInclude.portraitSv.setImageURI(Uri.parse(userInfo.getPortrait()));
            }
            binding.vipHeaderInclude.setUserInfo(userInfo);

            dialog = new VipSuccessDialog(context, new VipSuccessDialog.ClickListener() {
                @Override
                public void onConfirm() {
                    // The dialog only closes itself on confirm; the order query and user refresh
                    // run independently.
                    dialog.dismiss();
                }
            });

            //套餐列表
            packageAdapter = new VipPackageAdapter(context);
            packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Selecting a package refreshes price, subtitle and countdown visibility. This
                    // path only toggles visibility and does not start a timer, so a package chosen
                    // by tap relies on a timer started at load.
                    packageAdapter.selectPackage(position);
                    binding.vipFooterInclude.priceTv.setText(packageAdapter.getSelectedPackage().getBtnPriceDesc());
                    if (TextUtils.isEmpty(packageAdapter.getSelectedPackage().getBtnSubtitle())) {
                        binding.vipFooterInclude.openTv.setVisibility(View.GONE);
                    } else {
                        binding.vipFooterInclude.openTv.setVisibility(View.VISIBLE);
                        binding.vipFooterInclude.openTv.setText(packageAdapter.getSelectedPackage().getBtnSubtitle());
                    }
                    if (packageAdapter.getSelectedPackage().getShowTimeOut() == 0) {
                        binding.vipFooterInclude.timeLimitTv.setVisibility(View.GONE);
                    } else {
                        binding.vipFooterInclude.timeLimitTv.setVisibility(View.VISIBLE);
                    }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(packageAdapter);

            // Pay channels come from the ViewModel; the selected channel's payType decides which
            // SDK createOrder uses.
            payChannelAdapter = new VipPayChannelAdapter(context);
            payChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    payChannelAdapter.selectChannel(position);
                }
            });
            // Two columns for pay channels; the privilege grid below uses three.
            binding.vipFooterInclude.payWayList.setLayoutManager(new GridLayoutManager(context, 2));
            binding.vipFooterInclude.payWayList.setAdapter(payChannelAdapter);
            payChannelAdapter.setNewData(viewModel.getPayChannels());

            privilegeAdapter = new VipPrivilegeAdapter(viewModel.getPrivileges());
            binding.vipFooterInclude.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            binding.vipFooterInclude.recyclerView.setAdapter(privilegeAdapter);

            // All three buttons share this fragment as listener, and onClick treats them the same.
            binding.vipHeaderInclude.openVipLav.setOnClickListener(this);
            binding.vipHeaderInclude.openVipLav1.setOnClickListener(this);
            binding.vipFooterInclude.rightNowOpen.setOnClickListener(this);
        } else {
            ToastUtils.show(context, "用户信息null");
        }
    }

    /**
     * Sends a signed unified-order request for the chosen package and pay type, tagging it with
     * pageFrom and the app channel. On code 0 it keeps the order id and launches the SDK matching
     * payType; code 10002 prompts the user to log in.
     */
    private void createOrder(VipPackage vipPackage, String payType) {
        params.clear();
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId());
            params.put("userName", userInfo.getUserName());
            params.put("rnd", userInfo.getToken());
            params.put("packageId", vipPackage.getId());
            params.put("pageFrom", pageFrom);
            params.put("channel", MyApplication.channel);
            params.put("payType", payType);
            params.put("appVersion", MyApplication.appVersion);
            params.put("appId", "7");
            params.put("ts", System.currentTimeMillis() / 1000);
            params.put("sign", SignUtils.getInstance().sign(params));
            ApiService.INSTANCE.unifiedOrder(params).enqueue(new Callback<ResponseObject<OrderInfo>>() {
                @Override
                public void onFailure(@NonNull Call<ResponseObject<OrderInfo>> call, @NonNull Throwable t) {
                    Toast.makeText(MyApplication.getInstance(), R.string.error_request, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(@NonNull Call<ResponseObject<OrderInfo>> call, @NonNull Response<ResponseObject<OrderInfo>> response) {
                    if (response.body() != null) {
                        if (response.body().getCode() == 0) {
                            OrderInfo orderInfo = response.body().getData();
                            // Stored before launching payment so the later PaySuccessEvent can
                            // query this exact order.
                            orderId = orderInfo.getOrderId();
                            // Only "1" (WeChat) and "3" (Alipay) launch a payment; any other
                            // payType stores the order id and stops.
                            if (payType.equals("1")) {
                                payWithWeChat(orderInfo);
                            } else if (payType.equals("3")) {
                                payWithAlipay(orderInfo);
                            }
                        } else if (response.body().getCode() == 10002) {
                            ToastUtils.show(context, R.string.login_remind);
                        } else {
                            ToastUtils.show(context, "支付请求失败");
                        }
                    } else {
                        Toast.makeText(MyApplication.getInstance(), R.string.server_data_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            ToastUtils.show(context, "获取用户信息失败");
        }
    }

    /**
     * Asks the server for the status of orderId and acts only on "2", by refreshing user info.
     * Statuses "1", "3", "4", other values, non-zero codes and network failures all end without
     * any message.
     */
    private void queryOrderStatus() {
        params.clear();
        params.put("appVersion", MyApplication.appVersion);
        params.put("appId", "7");
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("userId", userInfo.getUserId());
        params.put("userName", userInfo.getUserName());
        params.put("rnd", userInfo.getToken());
        params.put("orderId", orderId);
        params.put("sign", SignUtils.getInstance().sign(params));
        ApiService.INSTANCE.queryOrder(params).enqueue(new Callback<ResponseObject<QueryOrder>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObject<QueryOrder>> call, @NonNull Response<ResponseObject<QueryOrder>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        switch (response.body().getData().getOrderStatus()) {
                            case "1":
                                break;
                            case "2":
                                //支付成功
                                refreshUserInfo();
                                break;
                            case "3":
                                break;
                            case "4":
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseObject<QueryOrder>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Fills a WeChat PayReq from the server's order: partnerId is the order's sellId passed
     * through SignUtils.encrypt, prepayId, nonce, timestamp and signature come straight from the
     * order, and packageValue is the fixed "Sign=WXPay" the WeChat SDK expects for app payments.
     */
    private void payWithWeChat(OrderInfo orderInfo) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        final PayReq req = new PayReq();
        // The request is only built and sent when WeChat is installed; otherwise the user is told
        // to install or update it.
        if (api.isWXAppInstalled()) {
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = SignUtils.getInstance().encrypt(orderInfo.getSellId());
            req.prepayId = orderInfo.getPrepayId();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = orderInfo.getNonceStr();
            req.timeStamp = orderInfo.getCurrTime();
            req.sign = orderInfo.getPaySign();
            //发送调起微信的请求
            api.sendReq(req);
        } else {
            ToastUtils.show(context, "微信版本过低或未安装微信");
        }
    }

    /**
     * Receives the Alipay result from the worker thread in payWithAlipay and handles it on the
     * thread that created the fragment, so the event is posted from there.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // what 1 carries the Alipay pay result map built in payWithAlipay.
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new PaySuccessEvent());
                    }
                    break;
                }
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    authResult.getResult();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow finishes, so it runs on a new thread, and the result is
     * handed back through payHandler with what = 1.
     */
    private void payWithAlipay(OrderInfo orderInfo) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(requireActivity());
                // The order's prepayId is passed as the full Alipay order string, and true lets
                // the SDK show its loading UI.
                Map<String, String> result = alipay.payV2(orderInfo.getPrepayId(), true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handles PaySuccessEvent on the main thread. It queries the order and shows the success
     * dialog at once, before the query answers; the VIP state itself is refreshed only when the
     * query reports status "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryOrder(PaySuccessEvent paySuccessEvent) {
        if (!TextUtils.isEmpty(orderId)) {
            queryOrderStatus();
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no stored user, every resume rebuilds so the page doesn't keep a stale user.
        if (MyApplication.getInstance().userInfo == null) {
            needReload = true;
        }
        // Order matters: initViews sets userInfo and creates packageAdapter, which loadVipPackages
        // needs, and setupAgreementText writes into the footer views.
        if (needReload) {
            needReload = false;
            initViews();
            setupAgreementText();
            loadVipPackages();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, and each of the three buttons orders the currently
        // selected package with the selected channel's payType.
        if (v == binding.vipHeaderInclude.openVipLav || v == binding.vipHeaderInclude.openVipLav1 || v == binding.vipFooterInclude.rightNowOpen) {
            createOrder(packageAdapter.getSelectedPackage(), payChannelAdapter.getSelectedChannel().getPayType());
        }
    }
}
