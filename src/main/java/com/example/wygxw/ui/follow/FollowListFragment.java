/*
 * Base for the follow tabs: a ContentListFragment whose requests go to
 * FollowFansViewModel.getFollowContent with the kind's classId. It records the user object and the
 * FollowFansViewModel.followAnswers value it last loaded for, and onResume reloads whenever either
 * has changed. When signed out, reload shows LoginPrompt in the list instead of making a request.
 */
package com.example.wygxw.ui.follow;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.common.fragment.ContentListFragment;
import com.example.wygxw.ui.widget.LoginPrompt;
import com.example.wygxw.viewmodel.FollowFansViewModel;

import java.util.List;
import java.util.Map;

/**
 * A follow tab's list: the kind's items of the users one follows, latest first. Signed out it
 * shows the sign-in prompt; shown again after a sign-in, sign-out, follow or unfollow, it loads anew.
 */
public abstract class FollowListFragment extends ContentListFragment {
    private FollowFansViewModel viewModel;
    private UserInfo shownFor;    //  the user the list was last loaded for
    private int shownAfter;    //  FollowFansViewModel.followAnswers when it was last loaded

    protected FollowListFragment(int kind) {
        super(kind);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(FollowFansViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is compared by reference, so a new UserInfo object counts as a change even for
        // the same account. For example, followAnswers was 4 at the last load and is 5 now, so the
        // list reloads.
        if (MyApplication.getInstance().userInfo != shownFor || FollowFansViewModel.followAnswers != shownAfter) {
            reload();
        }
    }

    @Override
    protected void reload() {
        // Recorded before the request is made, so a resume while it is still running does not
        // start a second one.
        shownFor = MyApplication.getInstance().userInfo;
        shownAfter = FollowFansViewModel.followAnswers;
        if (shownFor != null) {
            super.reload();
        } else {
            // Stops a pull-to-refresh spinner the user started, since no request will come back to
            // end it.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            LoginPrompt.show(adapter, recyclerView);
        }
    }

    @Override
    protected LiveData<ResponseObject<List<DataInfo>>> request(Map<String, Object> params) {
        return viewModel.getFollowContent(params);
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        // The server filters by the class that belongs to this tab's kind.
        params.put("classId", CLASS_IDS[kind]);
    }

    /**
     * The detail page pages through the author's releases (type 3).
     */
    @Override
    protected void putDetailExtras(Intent intent) {
        intent.putExtra("type", 3);
    }
}
