/*
 * Shared helpers for the Me tab's tests. They reset static click gates in ButterKnife and the
 * picture picker by reflection, so clicks go through regardless of what earlier tests or the test
 * clock left behind. They also fetch the signed-in user from the server through AccountViewModel.
 */
package com.example.wygxw.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.luck.picture.lib.utils.DoubleUtils;

import java.lang.reflect.Field;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * What the Me tab's tests share: clicking ButterKnife views and the signed-in user as the server
 * has it.
 */
final class MineTests {
    private MineTests() {
    }

    /** Opens a library's click gate that the test clock or an earlier test left shut. */
    private static void open(Class<?> owner, String gate, Object value) throws ReflectiveOperationException {
        // A renamed field makes this throw NoSuchFieldException. A null target works because the
        // field is static.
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

    /** The signed-in user as the server now has it. */
    static UserInfo fromServer() {
        // Signs with the current session, so it needs a signed-in user.
        return BackendTestRunner.await(new AccountViewModel().fetchUserInfo(signed())::getValue).getData();
    }
}
