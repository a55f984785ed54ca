/*
 * A LinearLayoutManager whose layout pass prints and swallows an IndexOutOfBoundsException instead
 * of crashing, and which turns off predictive item animations.
 */
package com.example.wygxw.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives the "Inconsistency detected" crash RecyclerView throws when
 * the data changes under a layout pass; the next layout catches up.
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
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
