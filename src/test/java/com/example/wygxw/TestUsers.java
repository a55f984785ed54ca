package com.example.wygxw;

import androidx.lifecycle.LiveData;

import com.example.backend.Backend;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Signs a user in through the app's AccountViewModel, as the sign-in pages do, and makes it the
 * app's user; builds the signed params the app sends.
 */
public final class TestUsers {

    private TestUsers() {
    }

    /** A new plain user: the first code sign-in of a new phone. */
    public static UserInfo signUp() {
        String phone = String.format("139%08d", new Random().nextInt(100_000_000));
        AccountViewModel accounts = new AccountViewModel();
        BackendTestRunner.await(accounts.sendVerifyCode(signed("phone", phone, "codeType", "login"))::getValue);
        return use(accounts.login(signed("phone", phone, "verifyCode", Backend.codeFor(phone))));
    }

    /** A seed user, by password. */
    public static UserInfo signIn(String phone) {
        return use(new AccountViewModel().login(signed("username", phone, "password", SignUtils.getInstance().encrypt("123456"))));
    }

    private static UserInfo use(LiveData<ResponseObject<UserInfo>> answer) {
        UserInfo user = BackendTestRunner.await(answer::getValue).getData();
        MyApplication.getInstance().setUserInfo(user);
        return user;
    }

    /** keysAndValues with the app's fields, the signed-in user (if any) and the signature. */
    public static Map<String, Object> signed(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        UserInfo user = MyApplication.getInstance().userInfo;
        if (user != null) {
            params.put("userId", user.getUserId());
            params.put("userName", user.getUserName());
            params.put("rnd", user.getToken());
        }
        params.put("sign", SignUtils.getInstance().sign(params));
        return params;
    }
}
