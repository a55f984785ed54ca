/*
 * Each sign-in waits for the AccountViewModel's answer through BackendTestRunner.await, then
 * stores the returned user on MyApplication so later pages see the user signed in.
 */
package com.example.wygxw;

import androidx.lifecycle.LiveData;

import com.example.backend.Backend;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.Random;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * Signs a user in through the app's AccountViewModel, as the sign-in pages do, and makes it the
 * app's user.
 */
public final class TestUsers {

    private TestUsers() {
    }

    /** A new plain user: the first code sign-in of a new phone. */
    public static UserInfo signUp() {
        // %08d pads the random number to eight digits: 4217 gives 13900004217, so the phone always
        // has eleven digits.
        return signInWithCode(String.format("139%08d", new Random().nextInt(100_000_000)));
    }

    /**
     * By an SMS code, as the code login page does: a phone no one has used gets a new user of the
     * test's own.
     */
    public static UserInfo signInWithCode(String phone) {
        AccountViewModel accounts = new AccountViewModel();
        // The code must be issued before Backend.codeFor can return it, so this waits for the
        // send's answer first.
        BackendTestRunner.await(accounts.sendVerifyCode(signed("phone", phone, "codeType", "login"))::getValue);
        return use(accounts.login(signed("phone", phone, "verifyCode", Backend.codeFor(phone))));
    }

    /** A seed user, by password: one a test must not change. */
    public static UserInfo signIn(String phone) {
        // The password is sent encrypted through SignUtils rather than as plain text.
        return use(new AccountViewModel().login(signed("username", phone, "password", SignUtils.getInstance().encrypt("123456"))));
    }

    private static UserInfo use(LiveData<ResponseObject<UserInfo>> answer) {
        // Waits for whatever answer arrives, success or not, then takes its data as the user.
        UserInfo user = BackendTestRunner.await(answer::getValue).getData();
        MyApplication.getInstance().setUserInfo(user);
        return user;
    }
}
