/*
 * ViewGroup that wraps its children into rows, left to right. onMeasure measures every child, then
 * runs place without positioning anything to get the total height. onLayout runs the same place
 * with layout on, so the measured height and the actual positions come from one calculation.
 */
package com.soldelia.ycc.ui.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken from the parent's spec whatever its mode, and resolveSize fits the
        // computed height to the height spec.
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /**
     * Puts the children left to right, starting a new row where the next one does not fit, and
     * returns the height they take.
     */
    private int place(int width, boolean layout) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The x > 0 test lets a child wider than the row sit alone at the start of a row
            // instead of wrapping to an empty one. For example, with width 100 and children 60, 50
            // and 30 wide, the rows are [60] and [50, 30], and the height is the tallest child of
            // each row added together.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        return y + rowHeight;
    }
}
