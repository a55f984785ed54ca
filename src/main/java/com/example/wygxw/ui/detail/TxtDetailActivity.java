package com.example.wygxw.ui.detail;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.wygxw.R;
import com.example.wygxw.databinding.TxtDetailActivityBinding;
import com.example.wygxw.ui.adapter.DetailRecommendTxtAdapter;
import com.example.wygxw.ui.adapter.DetailTxtGridImgAdapter;
import com.example.wygxw.ui.label.LabelTxtActivity;
import com.example.wygxw.ui.widget.CopyPopup;

import java.util.Collections;

import butterknife.ButterKnife;

/**
 * A signature or nickname item: its text as a card (copy_tv copies it), content id, labels and
 * recommended texts; its bars are bound by TxtDetailActivity_ViewBinding. The rest is
 * DetailBaseActivity's.
 */
public class TxtDetailActivity extends DetailBaseActivity {
    private TxtDetailActivityBinding binding;

    @Override
    protected void initView() {
        binding = TxtDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void bindClicks() {
        ButterKnife.bind(this);
    }

    @Override
    protected void showItem() {
        binding.includeTitle.title.setText(dataInfo.getClassifyName());
        showAuthor(binding.portrait, binding.userNickname, binding.releaseTime, binding.followBtn, binding.vipTagImg);
        DetailTxtGridImgAdapter card = new DetailTxtGridImgAdapter(context, R.layout.detail_txt_img_item, null, null, false);
        binding.gridView.setLayoutManager(new LinearLayoutManager(context));
        binding.gridView.setAdapter(card);
        card.setNewData(Collections.singletonList(dataInfo));
        binding.dataIdTv.setText(getString(R.string.content_id) + dataInfo.getId());
        binding.copyTv.setOnClickListener(v -> new CopyPopup(context,
                (TextView) card.getViewByPosition(binding.gridView, 0, R.id.content_tv)));
        showClassify(binding.classifyLabel, binding.labelFlow, LabelTxtActivity.class);
        DetailRecommendTxtAdapter recommends = new DetailRecommendTxtAdapter(context, R.layout.detail_recommend_txt_list_item);
        binding.recommendView.setLayoutManager(new LinearLayoutManager(context));
        binding.recommendView.setAdapter(recommends);
        recommends.setOnItemClickListener((a, view, position) -> openDetail(recommends.getItem(position)));
        loadRecommends(recommends);
    }
}
