/*
 * Splits fragment start-up into view creation, per-view setup and a one-time load. createView
 * builds the view, and initData runs every time that happens. lazyLoad is gated by the loaded flag
 * and the visibility hint, so it runs at most once per fragment instance.
 */
package com.example.wygxw.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment with a lazy first load. onCreateView runs createView and then initData; lazyLoad runs
 * once, the first time the fragment is resumed while visible. In a pager that is when its page is
 * first shown.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Kept only in the instance and not in saved state, so a fragment the system recreates loads
     * again.
     */
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager marks its pages visible or not; a page already resumed loads when it is shown.
        if (isResumed()) {
            // The isResumed check stops a hint that arrives before the view exists from loading
            // early; onResume catches that case later.
            loadOnce();
        }
    }

    private void loadOnce() {
        // getUserVisibleHint is true by default, so a fragment outside a pager loads on its first
        // resume. The flag is set before lazyLoad, so a hint change during lazyLoad cannot start a
        // second load.
        if (!loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    // 创建布局
    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    // 初始化数据
    protected abstract void initData();

    // 首次可见时加载
    public abstract void lazyLoad();
}
