/*
 * Two sign-in gates. show replaces a tab's list with a prompt whose button opens
 * CodeLoginActivity. signedIn answers from MyApplication's userInfo and opens that same page when
 * no one is signed in.
 */
package com.example.wygxw.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.ui.account.CodeLoginActivity;

/**
 * The sign-in prompt of the follow and message tabs: while nobody is signed in, the tab's list
 * is emptied and shows it, and its button opens the code login page. signedIn is the gate of what
 * needs a signed-in user.
 */
public final class LoginPrompt {

    /**
     * The class holds only static helpers and cannot be instantiated.
     */
    private LoginPrompt() {
    }

    public static void show(BaseQuickAdapter<?, ?> adapter, RecyclerView list) {
        Context context = list.getContext();
        // attachToRoot is false, so the prompt takes the list's layout params but is placed only
        // as the adapter's empty view.
        View prompt = LayoutInflater.from(context).inflate(R.layout.empty_content, list, false);
        ((TextView) prompt.findViewById(R.id.empty_content_tv)).setText(R.string.login_remind1);
        // The empty layout's refresh button is reused as the login button.
        TextView login = prompt.findViewById(R.id.empty_content_refresh);
        login.setText(R.string.login);
        login.setOnClickListener(v -> context.startActivity(new Intent(context, CodeLoginActivity.class)));
        // Clearing the data is what makes the adapter show its empty view, which here is the
        // prompt.
        adapter.setNewData(null);
        adapter.setEmptyView(prompt);
    }

    /**
     * Whether a user is signed in; if not, the code login page is opened.
     */
    public static boolean signedIn(Context context) {
        // A null userInfo means no one is signed in. The login page starts before false is
        // returned, so callers only need to stop.
        if (MyApplication.getInstance().userInfo == null) {
            context.startActivity(new Intent(context, CodeLoginActivity.class));
            return false;
        }
        return true;
    }
}
