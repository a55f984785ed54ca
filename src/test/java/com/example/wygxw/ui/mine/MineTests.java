package com.example.wygxw.ui.mine;

import android.view.View;

import androidx.lifecycle.LiveData;

import butterknife.internal.DebouncingOnClickListener;

import com.example.backend.Backend;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.luck.picture.lib.utils.DoubleUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * What the Me tab's tests share: signing a user in through AccountViewModel as the sign-in pages
 * do (the answer is kept as the app's user), clicking ButterKnife views, and a picked picture.
 */
final class MineTests {
    private MineTests() {
    }

    /** Opens a library's click gate that the test clock or an earlier test left shut. */
    private static void open(Class<?> owner, String gate, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(gate);
        field.setAccessible(true);
        field.set(null, value);
    }

    static void click(View view) throws ReflectiveOperationException {
        // ButterKnife lets one click through until the main looper runs again; a test that ends
        // before that would leave the clicks of the next test shut.
        open(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    static void openPicker(View view) throws ReflectiveOperationException {
        // The picker does not open again within 600 ms of the device clock, which starts anew in
        // each test.
        open(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        click(view);
    }

    /** A small real picture file, standing for one the picker hands back. */
    static File png() throws IOException {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** By password: a seed user, whom a test must not change. */
    static UserInfo seedUser(String phone) {
        return keep(new AccountViewModel().login(signed("username", phone, "password", SignUtils.getInstance().encrypt("123456"))));
    }

    /** By an SMS code to a phone no one has used: a new user of the test's own. */
    static UserInfo newUser(String phone) {
        AccountViewModel viewModel = new AccountViewModel();
        BackendTestRunner.await(viewModel.sendVerifyCode(signed("phone", phone, "codeType", "login"))::getValue);
        return keep(viewModel.login(signed("phone", phone, "verifyCode", Backend.codeFor(phone))));
    }

    /** The signed-in user as the server now has it. */
    static UserInfo fromServer() {
        return BackendTestRunner.await(new AccountViewModel().fetchUserInfo(signed())::getValue).getData();
    }

    private static UserInfo keep(LiveData<ResponseObject<UserInfo>> answer) {
        UserInfo user = BackendTestRunner.await(answer::getValue).getData();
        MyApplication.getInstance().setUserInfo(user);
        return user;
    }
}
