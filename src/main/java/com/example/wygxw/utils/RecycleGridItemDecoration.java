/*
 * Grid item decoration: getItemOffsets reserves space around each cell, and onDraw paints those
 * reserved bands with one Paint so the colour fills the gaps. It is built only through Builder,
 * and the colour resource is resolved once, in the constructor.
 */
package com.example.wygxw.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (none on the outer edges), painted in one colour.
 */
public class RecycleGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    private RecycleGridItemDecoration(Builder builder) {
        space = builder.space;
        paint.setColor(ContextCompat.getColor(builder.context, builder.colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // This assumes a GridLayoutManager in which every item is one span wide. Another layout
        // manager throws ClassCastException here, and wider items would put the real columns out
        // of step with position % spanCount.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        // Each cell gives up the same width, e.g. 3 columns and 12 px: 0+8, 4+4, 8+0.
        outRect.left = column * space / spanCount;
        // The right offset of column c plus the left offset of column c+1 always sums to space, so
        // every inner gap equals space even when the division rounds. For example, 3 columns and
        // 10 px give 0+7, 3+4 and 6+0.
        outRect.right = space - (column + 1) * space / spanCount;
        // Only rows after the first get a top gap, so no band is drawn above the grid.
        outRect.top = position >= spanCount ? space : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds include the offsets set above, so the three rectangles drawn next are the
            // left, right and top bands around the child.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int space;
        /**
         * By default the gaps are transparent and space is 0.
         */
        private int colorRes = android.R.color.transparent;

        public Builder(Context context) {
            this.context = context;
        }

        // 间距，单位 px
        public Builder setSpace(int space) {
            this.space = space;
            return this;
        }

        // 间隔颜色资源
        public Builder setColor(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public RecycleGridItemDecoration build() {
            return new RecycleGridItemDecoration(this);
        }
    }
}
