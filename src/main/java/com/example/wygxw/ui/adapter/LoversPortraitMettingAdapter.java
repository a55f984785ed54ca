/*
 * Binds a list of posts, each showing the poster's portrait and name above a nested three-column
 * grid. The grid shows at most the first three of the post's images. Tapping the portrait opens
 * the poster's page with their user id. Tapping any grid image opens the detail screen for the
 * whole post. Each bind builds a fresh grid adapter and stores it in a shared field before
 * attaching it to that row's nested RecyclerView.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.LatestGridImg;
import com.example.wygxw.ui.detail.PortraitDetailActivity;
import com.example.wygxw.ui.mine.UserPageActivity;
import com.example.wygxw.ui.widget.RecyclerViewNoBugGridLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:首页---情侣模式约会布局  adapter
 */
public class LoversPortraitMettingAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {
    Context context;
    /**
     * Holds the grid adapter made by the most recent bind; each row keeps its own through its
     * RecyclerView, and this field is overwritten on every convert call.
     */
    LoversPortraitImgAdapter imgAdapter;


    public LoversPortraitMettingAdapter(Context context, int layoutResId, @Nullable List<DataInfo> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DataInfo item) {
        SimpleDraweeView portraitSv = helper.getView(R.id.user_portrait_sv);
        TextView userNameTv = helper.getView(R.id.user_name_tv);
        portraitSv.setImageURI(item.getPortrait());
        userNameTv.setText(item.getUserName());

        TextView similarTv = helper.getView(R.id.similar_tv);
        // The "similar" label shows only on the row at holder position 0 and is hidden on all
        // others, which also clears it on recycled rows.
        if (helper.getPosition() == 0) {
            similarTv.setVisibility(View.VISIBLE);
        } else {
            similarTv.setVisibility(View.GONE);
        }

        //情侣约会布局的用户头像点击事件
        portraitSv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserPageActivity.class);
                intent.putExtra("userId", item.getUserId());
                context.startActivity(intent);

            }
        });


        RecyclerView recyclerView = helper.getView(R.id.img_content_recycler_view);
        recyclerView.setLayoutManager(new RecyclerViewNoBugGridLayoutManager(context, 3));

        //情侣约会布局的img数据
        imgAdapter = new LoversPortraitImgAdapter(context,R.layout.lovers_img_layout, null);
        // Any image in the grid opens the same detail screen with the whole post; the tapped
        // position is not passed.
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                intent.setClass(context, PortraitDetailActivity.class);
                intent.putExtra("dataInfo", item);
                context.startActivity(intent);
            }
        });
        // The post's image list is copied through addAll, which throws if getImages returns null,
        // so every post needs a non-null list, even if it is empty.
        List<String> stringList = new ArrayList<>();
        stringList.addAll(item.getImages());
        List<LatestGridImg> gridImgList = new ArrayList<>();
        if (stringList.size() > 0) {
            for (int i = 0; i < stringList.size(); i++) {
                // The loop stops at index 3, so at most three cells are built; for example, five
                // URLs give cells for indices 0, 1 and 2. Each cell also carries the post's total
                // image count.
                if (i != 3) {
                    LatestGridImg gridImg = new LatestGridImg();
                    gridImg.setImage(stringList.get(i));
                    gridImg.setCount(item.getImgTotal());
                    gridImgList.add(gridImg);
                } else {
                    break;
                }
            }
        }
        // The adapter is attached first and then given its data, replacing the empty list it was
        // built with.
        recyclerView.setAdapter(imgAdapter);
        imgAdapter.setNewData(gridImgList);

    }
}
