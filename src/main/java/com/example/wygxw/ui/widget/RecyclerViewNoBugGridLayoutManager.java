/*
 * A GridLayoutManager whose layout pass prints and swallows an IndexOutOfBoundsException instead
 * of crashing, and which turns off predictive item animations.
 */
package com.example.wygxw.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that survives the "Inconsistency detected" crash RecyclerView throws when
 * the data changes under a layout pass; the next layout catches up.
 */
public class RecyclerViewNoBugGridLayoutManager extends GridLayoutManager {

    /**
     * Only the span count is set; the orientation is the GridLayoutManager default.
     */
    public RecyclerViewNoBugGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If the adapter's contents change during layout, super throws. The exception is
            // printed, and this pass is left as it stands.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Predictive animations need a pre-layout against old positions; returning false skips
        // that pass.
        return false;
    }
}
