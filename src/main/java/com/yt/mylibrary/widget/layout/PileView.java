/*
 * ViewGroup that lines children up in rows, each child overlapping the previous one by overlap
 * pixels. It wraps to a new row when the width runs out, unless singleLine is set. onMeasure
 * measures the children and sums the row widths and heights, and onLayout repeats the same walk to
 * place them. Both passes depend on children having MarginLayoutParams, which the
 * generateLayoutParams overrides supply. Spacing, overlap and singleLine come from XML, with
 * defaults of 4 dp, 10 dp and false.
 */
package com.yt.mylibrary.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.yt.mylibrary.ResourceIds;

public class PileView extends ViewGroup {

    protected float lineSpacing;
    protected float overlap = 0;
    private boolean singleLine = false;

    public PileView(Context context) {
        this(context, null, 0);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    public PileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public PileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * The defaults are converted to pixels through dpToPx; at density 2 they give 8 px of line
     * spacing and 20 px of overlap.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.pileView);
        lineSpacing = typedArray.getDimension(ResourceIds.Styleable.pileView_lineSpacing, dpToPx(4));
        overlap = typedArray.getDimension(ResourceIds.Styleable.pileView_overlap, dpToPx(10));
        singleLine = typedArray.getBoolean(ResourceIds.Styleable.pileView_singleLine, false);
        typedArray.recycle();
    }

    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int viewWidth = r - l;
        // x and y mark the top-left corner of the next slot, margins included; index counts the
        // children placed so far in the current row.
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int childCount = getChildCount();
        int index = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            // Unless singleLine, wraps when this child plus the right padding would pass the view width.
            if (!singleLine && x + childWidth + getPaddingRight() > viewWidth) {
                x = getPaddingLeft();
                y += rowHeight + lineSpacing;
                rowHeight = 0;
                index = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += childWidth;
            rowHeight = Math.max(rowHeight, lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin);
            // After each child, x steps back by overlap so the next child covers part of the
            // previous one. Example: two 40 px children with no padding, no margins and overlap 10
            // start at x 0 and x 30.
            if (index != childCount - 1) x = (int) (x - overlap);
            index += 1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a provisional size, which setMeasuredDimension at the end replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int totalHeight = 0;
        int maxWidth = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        int lineIndex = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // A GONE last child still has to close the open row, because the visible-child
                // branch that normally adds the final row height never runs for it.
                if (i == childCount - 1) {
                    totalHeight += rowHeight;
                    maxWidth = Math.max(maxWidth, rowWidth);
                }
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (singleLine) {
                // Every child after the first in a row gives back overlap: three 40 px children
                // with overlap 10 make a 100 px row.
                rowWidth += childWidth;
                if (lineIndex > 0) rowWidth -= overlap;
                rowHeight = Math.max(rowHeight, childHeight);
                if (i == childCount - 1) {
                    maxWidth = Math.max(rowWidth, maxWidth);
                    totalHeight += rowHeight;
                }
            } else {
                // The overlap is subtracted before the row is compared with the width inside the
                // padding, so a child that fits only because of the overlap stays on the row.
                // Example: 100 px available, a 90 px row, a 20 px child and overlap 10 give
                // exactly 100, which does not wrap.
                if (rowWidth + childWidth - (lineIndex > 0 ? overlap : 0) > widthSize - getPaddingLeft() - getPaddingRight()) {
                    maxWidth = Math.max(maxWidth, rowWidth);
                    // Adds the closed row's height plus lineSpacing; the float sum is truncated
                    // back into the int total.
                    totalHeight += rowHeight + lineSpacing;
                    // The wrapping child opens the new row, and lineIndex, reset to 0 here,
                    // becomes 1 below, so the next child overlaps this one.
                    rowWidth = childWidth;
                    rowHeight = childHeight;
                    lineIndex = 0;
                } else {
                    rowWidth += childWidth;
                    if (lineIndex > 0) rowWidth -= overlap;
                    rowHeight = Math.max(rowHeight, childHeight);
                }
                if (i == childCount - 1) {
                    maxWidth = Math.max(rowWidth, maxWidth);
                    totalHeight += rowHeight;
                }
            }
            lineIndex += 1;
        }
        // EXACTLY keeps the parent's size; any other mode uses the widest row, or the summed row
        // heights, plus padding.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight(), heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight + getPaddingTop() + getPaddingBottom());
    }

    /**
     * Only stores the flag and requests no layout, so the change applies from the next measure and
     * layout pass.
     */
    public void setSingle(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
