package com.example.wygxw.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.Label;
import com.example.wygxw.viewmodel.CollectViewModel;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.example.wygxw.viewmodel.DetailViewModel;
import com.example.wygxw.viewmodel.FollowFansViewModel;

import java.util.List;

// Bare helper: issue #5 writes its actions.
public class LoadingHelper2 {

    public void deleteContent(Context context, Activity activity, DataInfo dataInfo, CommonViewModel commonViewModel,
                              DetailViewModel detailViewModel, OnResultListener listener) {
    }

    public void showCommentDialog(Context context, Window window, DataInfo dataInfo, DetailViewModel detailViewModel,
                                  View root, FragmentManager fragmentManager) {
    }

    public void collect(Context context, int id, int classifyId, String action, CollectViewModel collectViewModel,
                        OnResultListener listener) {
    }

    public void follow(Context context, int userId, String action, FollowFansViewModel followFansViewModel,
                       OnResultListener listener) {
    }

    public void showLikeEffect(Context context, Window window, DataInfo dataInfo) {
    }

    public void reportDownload(Context context, DataInfo dataInfo, CommonViewModel commonViewModel) {
    }

    public void showLabels(Context context, List<Label> labels, FlowLayout labelFl, Class<?> targetActivity,
                           String parentName, int flag) {
    }
}
