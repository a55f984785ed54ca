/*
 * Lists the users who follow the chosen user, reusing FollowActivity's paging, empty-list and
 * no-network handling. It changes only two things: it inflates its own layout with its own title,
 * and it asks the view model for the fans list instead of the follow list.
 */
package com.example.wygxw.ui.mine;

import androidx.lifecycle.LiveData;

import com.example.wygxw.R;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.FansActivityBinding;

import java.util.List;
import java.util.Map;

/**
 * 粉丝列表：关注 extra "userId"（没有时为登录用户）的用户，如 FollowActivity
 */
public class FansActivity extends FollowActivity {

    @Override
    protected void initView() {
        FansActivityBinding binding = FansActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setViews(R.string.fans_list, binding.recyclerView, binding.loadingData.getRoot(), binding.emptyContent.getRoot(),
                binding.noNetwork.getRoot());
    }

    @Override
    protected LiveData<ResponseObject<List<UserInfo>>> request(Map<String, Object> params) {
        return viewModel.getFansList(params);
    }
}
