/*
 * Turns scrolling on a RecyclerView that uses a SnapHelper into page changes. Every scroll
 * callback is passed on to the listener. When scrolling goes idle, the view the snap helper would
 * snap to gives the page position, which is reported only when it differs from the last one
 * reported. currentPosition is the only state.
 */
package com.example.wygxw.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Turns a snapping RecyclerView's scrolling into page changes: when scrolling stops, the page the
 * snap helper settled on is reported if it differs from the last one.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    private final SnapHelper snapHelper;
    private final PageChangeListener listener;
    /**
     * The last reported page; it starts at NO_POSITION, so the first settled page is reported.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, PageChangeListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Forwarded unchanged so the listener can follow progress between pages.
        listener.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        listener.onScrollStateChanged(recyclerView, newState);
        // Only the idle state counts, so drags and flings report nothing until they settle.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View snapView = snapHelper.findSnapView(layoutManager);
            // With no view to snap to, nothing is reported and currentPosition keeps its value.
            if (snapView != null) {
                int position = layoutManager.getPosition(snapView);
                // For example, after a short drag that settles back on page 3, the position is 3
                // again, so there is no callback.
                if (position != currentPosition) {
                    currentPosition = position;
                    listener.onPageSelected(position);
                }
            }
        }
    }

    public interface PageChangeListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onPageSelected(int position);
    }
}
