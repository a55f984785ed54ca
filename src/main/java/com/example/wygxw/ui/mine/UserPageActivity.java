/*
 * Shows the profile of the user passed as extra userId, with that user's published kinds below.
 * initData sets up the views and observes loadUser with showUser. After a successful follow or
 * unfollow, onFollowed calls loadUser again without attaching an observer, so the refreshed
 * profile is shown only if getUserPage answers on the same LiveData that showUser already
 * observes.
 */
package com.example.wygxw.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.UserPageActivityBinding;
import com.example.wygxw.ui.adapter.CommonFragmentAdapter;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.example.wygxw.viewmodel.FollowFansViewModel;

import java.util.HashMap;
import java.util.Map;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * 用户主页：extra "userId" 的资料和关注、粉丝、获赞数，关注或取消关注（自己的主页没有），点关注数、
 * 粉丝数进入其关注、粉丝列表；下面按类别分页列出其发布的内容
 */
public class UserPageActivity extends BaseActivity {
    // 关注状态：0-未关注 1-已关注 2-互相关注
    private static final int[] FOLLOW_TEXTS = {R.string.user_follow, R.string.user_followed, R.string.user_follow_each};

    private UserPageActivityBinding binding;
    private AccountViewModel accountViewModel;
    private FollowFansViewModel followViewModel;
    private int userId;
    private final Observer<ResponseObject<Object>> onFollowed = answer -> {
        ToastUtils.show(this, answer.getMessage());
        if (answer.getCode() == 0) {
            loadUser();
        }
    };

    @Override
    protected void initView() {
        binding = UserPageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // 0 when the extra is missing; that value is then sent as toUid.
        userId = getIntent().getIntExtra("userId", 0);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        followViewModel = new ViewModelProvider(this).get(FollowFansViewModel.class);
        UserInfo me = MyApplication.getInstance().userInfo;
        // The follow button is hidden only on one's own page. A signed-out viewer sees it, and
        // tapping it goes through FollowActivity.follow's sign-in check.
        binding.layoutFollow.setVisibility(me != null && me.getUserId() == userId ? View.GONE : View.VISIBLE);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.followLayout.setOnClickListener(v -> startActivity(new Intent(this, FollowActivity.class).putExtra("userId", userId)));
        binding.fansLayout.setOnClickListener(v -> startActivity(new Intent(this, FansActivity.class).putExtra("userId", userId)));
        // The pager lists this user's published items under the same five tabs as
        // MineReleaseActivity.
        MineReleaseActivity.showKinds(binding.tabLayout, binding.viewPager, new CommonFragmentAdapter(this, userId, "UserPageActivity"));
        loadUser().observe(this, this::showUser);
    }

    private LiveData<ResponseObject<UserInfo>> loadUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("toUid", userId);
        return accountViewModel.getUserPage(signed(params));
    }

    private void showUser(ResponseObject<UserInfo> answer) {
        // On failure only a toast is shown; any card drawn from an earlier answer stays.
        if (answer.getCode() != 0) {
            ToastUtils.show(this, answer.getMessage());
            return;
        }
        UserInfo user = answer.getData();
        binding.setUserInfo(user);
        binding.portrait.setImageURI(user.getPortrait());
        binding.page.setImageURI(user.getBackground());
        binding.praiseNumTv.setText(user.getPraiseNum());
        // isFollow is used as an index into FOLLOW_TEXTS, so it must be 0, 1 or 2.
        binding.follow.setText(FOLLOW_TEXTS[user.getIsFollow()]);
        // The listener is replaced on every answer and captures that answer's isFollow, so a tap
        // after a reload sends the fresh state; any value other than 0 unfollows.
        binding.follow.setOnClickListener(v -> FollowActivity.follow(this, followViewModel, userId, user.getIsFollow(), onFollowed));
    }
}
