/*
 * Lays children out left to right and starts a new row when the next child, with its horizontal
 * margins, would not fit inside the padded width. onMeasure runs this wrapping to size the group
 * from the widest row and the sum of the row heights. onLayout repeats it against the actual
 * width, fills the parallel rows and rowHeights lists, then places each row below the one before
 * it. Both passes cast every child's parameters to MarginLayoutParams.
 */
package com.fenritec.musica.gratismp3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Parallel lists rebuilt on every layout pass, where rowHeights at index i holds the tallest
     * child, margins included, of rows at index i.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attr) {
        // Children inflated from XML get margin-aware parameters, which the casts in both passes
        // need.
        return new MarginLayoutParams(getContext(), attr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        int width = getWidth();

        int rowWidth = 0;
        int rowHeight = 0;

        List<View> row = new ArrayList<>();
        int child_count = getChildCount();
        for (int i = 0; i < child_count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();

            int child_width = child.getMeasuredWidth();
            int child_height = child.getMeasuredHeight();

            // A child wider than the whole row still wraps, and if it is the first child this
            // closes an empty row of height 0 before it.
            if (child_width + rowWidth + layoutParams.leftMargin + layoutParams.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                rowHeights.add(rowHeight);
                rowHeight = child_height + layoutParams.topMargin + layoutParams.bottomMargin;
                rowWidth = 0;
                rows.add(row);

                row = new ArrayList<>();
            }
            rowWidth += child_width + layoutParams.leftMargin + layoutParams.rightMargin;
            rowHeight = Math.max(rowHeight, child_height + layoutParams.topMargin + layoutParams.bottomMargin);
            row.add(child);
        }
        rowHeights.add(rowHeight);
        // The last row is never closed inside the loop, so it is added here.
        rows.add(row);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int row_count = rows.size();
        for (int i = 0; i < row_count; i++) {
            row = rows.get(i);
            rowHeight = rowHeights.get(i);
            int row_size = row.size();
            for (int j = 0; j < row_size; j++) {

                View child = row.get(j);
                // GONE children still took part in grouping above with their measured sizes, and
                // only their placement is skipped.
                if (child.getVisibility() == GONE) {
                    continue;
                }

                MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                int _left = left + layoutParams.leftMargin;
                int _top = top + layoutParams.topMargin;
                child.layout(_left, _top, _left + child.getMeasuredWidth(), _top + child.getMeasuredHeight());
                // Moving on by the width plus both margins matches the width counted when the rows
                // were formed.
                left += child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            }
            left = getPaddingLeft();
            top += rowHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width_size = MeasureSpec.getSize(widthMeasureSpec);
        int width_mode = MeasureSpec.getMode(widthMeasureSpec);
        int height_size = MeasureSpec.getSize(heightMeasureSpec);
        int height_mode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int rowWidth = 0;
        int rowHeight = 0;

        int child_count = getChildCount();
        for (int i = 0; i < child_count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int child_width = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int child_height = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            // Example: with 100 px available and no margins, children 40, 40 and 30 wide give
            // 40+40=80, which fits, then 80+30=110, which does not, so the third starts a new row
            // and width ends as 80.
            if (rowWidth + child_width > width_size - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, rowWidth);
                height += rowHeight;

                rowWidth = child_width;
                rowHeight = child_height;
            } else {
                rowWidth += child_width;
                rowHeight = Math.max(rowHeight, child_height);
            }

            // The open row is added to the totals only after the last child, so with no children
            // width and height stay 0 and only the padding is reported.
            if (i == child_count - 1) {
                width = Math.max(rowWidth, width);
                height += rowHeight;
            }

        }
        // EXACTLY takes the parent's size as given, and any other mode reports the content size
        // plus padding.
        int measuredWidth = width_mode == MeasureSpec.EXACTLY ? width_size : width + getPaddingLeft() + getPaddingRight();
        int measuredHeight = height_mode == MeasureSpec.EXACTLY ? height_size : height + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
