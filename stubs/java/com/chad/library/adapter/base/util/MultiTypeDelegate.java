/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x's MultiTypeDelegate, which no registry serves:
 * maps each item to a view type and each view type to its layout.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    /**
     * Null items reach getItemType here; the library gives them its default view type instead.
     */
    public final int getDefItemViewType(List<T> data, int position) {
        return getItemType(data.get(position));
    }

    /** The layout of a type that was never registered is 0, so inflating it fails. */
    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
