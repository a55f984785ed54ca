/*
 * A ViewGroup that places its children left to right and starts a new row when the next child
 * would not fit the width inside the paddings. onMeasure measures every child and sums the row
 * heights to size itself. onLayout then groups the measured children into rows with the same rule,
 * filling the rows, rowHeights and rowStarts lists, and positions each child. The container's
 * gravity shifts rows horizontally and the whole block vertically, while each child's own gravity
 * places it within its row. Only FlowLayout.LayoutParams are accepted, which keeps the casts in
 * both passes valid.
 */
package com.example.wygxw.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;

import com.example.wygxw.R;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        this(context, null);
    }

    /**
     * True from API 14 on; it only chooses START instead of LEFT as the default horizontal
     * gravity.
     */
    private static boolean supportsRtl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static class LayoutParams extends MarginLayoutParams {
        /**
         * -1 means no gravity; Gravity.isVertical is false for it, so the child sits at the top of
         * its row.
         */
        public int gravity = -1;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);

            // Reads the first attribute of the FlowLayout_Layout styleable; a missing value keeps
            // -1.
            final TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout);
            try {
                gravity = a.getInt(0, -1);
            } finally {
                a.recycle();
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the parent in both directions.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other params makes the framework convert them through generateLayoutParams.
        return p instanceof LayoutParams;
    }

    /**
     * Parallel lists indexed by row, rebuilt at the start of every onLayout.
     */
    private final List<List<View>> rows = new ArrayList<List<View>>();
    private final List<Integer> rowHeights = new ArrayList<Integer>();
    private final List<Integer> rowStarts = new ArrayList<>();

    /**
     * START with TOP, unless setGravity or the XML attribute sets another value.
     */
    private int gravity = (supportsRtl() ? GravityCompat.START : Gravity.LEFT)
            | Gravity.TOP;

    public int getGravity() {
        return gravity;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        rowStarts.clear();

        // The inner width; a child wraps when the row's widths plus margins would exceed it.
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getHeight();

        int currentHeight = getPaddingTop();

        List<View> currentRow = new ArrayList<View>();
        int currentRowHeight = 0;
        int length = 0;

        // Only the low three bits are compared, so END aligns rows right like RIGHT and START like
        // LEFT, whatever the layout direction.
        final int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float extraOffsetMul;
        switch (horizontalGravity) {
            case Gravity.CENTER_HORIZONTAL:
                extraOffsetMul = 0.5f;
                break;
            case Gravity.RIGHT:
                extraOffsetMul = 1.0f;
                break;
            default:
                extraOffsetMul = 0f;
        }

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final LayoutParams lp =
                    (LayoutParams) child.getLayoutParams();
            final int childWidth = child.getMeasuredWidth()
                    + lp.leftMargin + lp.rightMargin;
            final int childHeight = child.getMeasuredHeight()
                    + lp.bottomMargin + lp.topMargin;

            // Example: with an inner width of 300 and children 120, 120 and 100 wide, the third
            // child would bring the row to 340, so the first row closes at 240 and the third child
            // starts a second row.
            if (length + childWidth > width) {
                rowHeights.add(currentRowHeight);
                rows.add(currentRow);

                // Free space times the multiplier: with a width of 300 and a row of 240, centring
                // starts the row 30 pixels in, and right gravity 60.
                int rowStart = (int) ((width - length) * extraOffsetMul);
                rowStart += getPaddingLeft();
                rowStarts.add(rowStart);


                currentHeight += currentRowHeight;
                currentRowHeight = 0;
                length = 0;
                currentRow = new ArrayList<View>();
            }

            length += childWidth;
            currentRowHeight = Math.max(currentRowHeight, childHeight);
            currentRow.add(child);
        }

        // The last row is closed after the loop, because no later child triggers the break.
        rowHeights.add(currentRowHeight);
        rows.add(currentRow);

        int rowStart = (int) ((width - length) * extraOffsetMul);
        rowStart += getPaddingLeft();
        rowStarts.add(rowStart);


        // Height of all rows, counted from the top padding.
        int layoutHeight = currentHeight + currentRowHeight;

        final int verticalGravity = (gravity & Gravity.VERTICAL_GRAVITY_MASK);
        int verticalOffset;
        switch (verticalGravity) {
            case Gravity.CENTER_VERTICAL:
                // Example: with no padding, a height of 200 and rows totalling 120 give an offset
                // of 40 when centring and 80 at the bottom.
                verticalOffset = (height - layoutHeight) / 2;
                break;
            case Gravity.BOTTOM:
                verticalOffset = height - layoutHeight;
                break;
            default:
                verticalOffset = 0;
        }

        final int numberOfRows = rows.size();
        int top = getPaddingTop();
        for (int rowNum = 0; rowNum < numberOfRows; rowNum++) {
            int rowHeight = rowHeights.get(rowNum);
            List<View> row = rows.get(rowNum);

            // Each row starts at its precomputed offset, which already includes the left padding.
            int x = rowStarts.get(rowNum);

            final int numberOfViews = row.size();

            for (int viewNum = 0; viewNum < numberOfViews; viewNum++) {
                final View view = row.get(viewNum);
                if (view.getVisibility() == GONE) {
                    continue;
                }
                final LayoutParams lp =
                        (LayoutParams) view.getLayoutParams();

                // Children with match_parent height are re-measured to fill the row height
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    int width1 = lp.width;
                    int widthMode = View.MeasureSpec.EXACTLY;

                    // width holds the space between the horizontal paddings, as in onMeasure.
                    if (lp.width == LayoutParams.MATCH_PARENT) {
                        width1 = width - lp.leftMargin - lp.rightMargin;
                        widthMode = View.MeasureSpec.EXACTLY;
                    } else if (lp.width < 0) {
                        // Any other negative width, that is wrap_content, may take up to the inner
                        // width; a fixed width keeps lp.width exactly.
                        width1 = width;
                        widthMode = View.MeasureSpec.AT_MOST;
                    }
                    final int widthSpec =
                            View.MeasureSpec.makeMeasureSpec(width1, widthMode);

                    // The height is the row height minus the child's vertical margins, so the
                    // child fills the row.
                    final int heightSpec =
                            View.MeasureSpec.makeMeasureSpec(
                                    rowHeight - lp.topMargin - lp.bottomMargin,
                                    View.MeasureSpec.EXACTLY);

                    view.measure(widthSpec, heightSpec);
                }

                int childWidth = view.getMeasuredWidth();
                int childHeight = view.getMeasuredHeight();

                final int childGravity = lp.gravity;

                int heightOffset = 0;
                if (Gravity.isVertical(childGravity)) {
                    // Only exact values match, so a child gravity that combines vertical and
                    // horizontal bits, such as BOTTOM with LEFT, stays at the top. Example: in a
                    // row 60 high, a child 40 high with no margins is offset 10 when centred and
                    // 20 at the bottom.
                    switch (childGravity) {
                        case Gravity.CENTER_VERTICAL:
                        case Gravity.CENTER:
                            int spaceAboveAndBelow = rowHeight - childHeight - lp.topMargin
                                    - lp.bottomMargin;
                            heightOffset = spaceAboveAndBelow / 2;
                            break;
                        case Gravity.BOTTOM:
                            heightOffset = rowHeight - childHeight - lp.topMargin
                                    - lp.bottomMargin;
                            break;
                    }
                }

                int childLeft = x + lp.leftMargin;
                // verticalOffset moves all rows together, while heightOffset moves only this child
                // within its row.
                int childTop = top + lp.topMargin + heightOffset + verticalOffset;

                view.layout(childLeft, childTop,
                        childLeft + childWidth, childTop + childHeight);

                // Advances by the full margin box, matching the widths summed when the rows were
                // built.
                x += childWidth + lp.leftMargin + lp.rightMargin;

            }
            // Rows stack without gaps, and each is as tall as its tallest child with margins.
            top += rowHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The inner width available to the rows; the height is taken as given, paddings included.
        int selfWidth = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int selfHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        final int speWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int width = 0;
        final int speHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        int height = getPaddingTop() + getPaddingBottom();

        int currentRowWidth = 0;
        int currentRowHeight = 0;

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // The last child closes the final row, whether it is visible or GONE.
            boolean isLast = (i == childCount - 1);
            if (child.getVisibility() == GONE) {
                if (isLast) {
                    width = Math.max(width, currentRowWidth);
                    height += currentRowHeight;
                }
                continue;
            }


            // Children are measured here and then measured again below with specs built by this
            // class; the second measurement is the one used.
            measureChildWithMargins(child, widthMeasureSpec, currentRowWidth,
                    heightMeasureSpec, height);

            int childHeightMeasureSpec;
            int childWidthMeasureSpec;

            LayoutParams lp = (LayoutParams)
                    child.getLayoutParams();


            // match_parent takes exactly the inner width minus margins, wrap_content may take up
            // to the inner width, and a fixed width is exact.
            if (lp.width == LayoutParams.MATCH_PARENT) {
                int maxWidth = selfWidth - (lp.leftMargin + lp.rightMargin);
                childWidthMeasureSpec =
                        MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            } else if (lp.width < 0) {
                childWidthMeasureSpec =
                        MeasureSpec.makeMeasureSpec(selfWidth, MeasureSpec.AT_MOST);
            } else {
                childWidthMeasureSpec =
                        MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
            }


            if (lp.height >= 0) {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(lp.height,
                        MeasureSpec.EXACTLY);
            } else {
                // If the parent's height is unbounded, wrap_content children stay unbounded;
                // otherwise they may take up to the full given height.
                if (speHeight == MeasureSpec.UNSPECIFIED) {
                    childHeightMeasureSpec =
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                } else {
                    childHeightMeasureSpec =
                            MeasureSpec.makeMeasureSpec(selfHeight, MeasureSpec.AT_MOST);
                }
            }

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            int childWidth = child.getMeasuredWidth() + lp.leftMargin +
                    lp.rightMargin;


            // Same wrap rule as onLayout: the row closes, its width counts towards the widest row,
            // and the child opens the next row with its own height.
            if (currentRowWidth + childWidth > selfWidth) {
                width = Math.max(width, currentRowWidth);
                currentRowWidth = childWidth;
                height += currentRowHeight;
                currentRowHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                currentRowWidth += childWidth;
                currentRowHeight = Math.max(currentRowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            if (isLast) {
                width = Math.max(width, currentRowWidth);
                height += currentRowHeight;
            }
        }

        // Example: rows of 240 and 100 with padding of 10 on each side give a measured width of
        // 260, unless the width spec is exact.
        width += getPaddingLeft() + getPaddingRight();

        int measuredWidth = width;

        if (speWidth == View.MeasureSpec.EXACTLY) {
            measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        }

        int measureHeight = height;

        // An exact height spec wins over the summed rows.
        if (speHeight == View.MeasureSpec.EXACTLY) {
            measureHeight = selfHeight;
        }

        setMeasuredDimension(measuredWidth, measureHeight);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setGravity(int gravity) {
        // Setting the same value again changes nothing and requests no layout.
        if (this.gravity != gravity) {
            // Missing parts are filled in: no horizontal bits gives START, and no vertical bits
            // gives TOP.
            if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                gravity |= (supportsRtl() ? GravityCompat.START : Gravity.LEFT);
            }

            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }

            this.gravity = gravity;

            requestLayout();
        }
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout,
                defStyle, 0);
        try {
            // Only a positive attribute value is applied; zero or an absent value keeps the
            // default START with TOP.
            int index = a.getInt(0, -1);
            if (index > 0) {
                setGravity(index);
            }
        } finally {
            a.recycle();
        }
    }
}
