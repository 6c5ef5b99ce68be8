/*
 * Flow layout that places children left to right with horizontalSpacing between them. When a child
 * does not fit the remaining width, it starts a new row verticalSpacing lower. onMeasure estimates
 * the total height row by row, onLayout places the children, and a positive maxLines caps the rows
 * in both passes. The two-argument constructor reads the spacings and maxLines from XML; the
 * one-argument constructor leaves both spacings at 0 and maxLines at -1.
 */
package com.yt.mylibrary.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.yt.mylibrary.ResourceIds;

/**
 * 累计布局
 */
public class UnevenLayout extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * A value of 0 or below means there is no row limit, because both passes test maxLines > 0.
     */
    private int maxLines = -1;
    private int lineCount = 0;
    private int wrapCount = 0;

    public UnevenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.Styleable.unevenLayout, 0, 0);
        horizontalSpacing = (int) arr.getDimension(ResourceIds.Styleable.unevenLayout_horizontalSpacing, 0);
        verticalSpacing = (int) arr.getDimension(ResourceIds.Styleable.unevenLayout_verticalSpacing, 0);
        maxLines = arr.getInt(ResourceIds.Styleable.unevenLayout_maxLines, -1);
    }

    public UnevenLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        wrapCount = 0;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int width = r - l;
        // Width still free in the current row; each placed child takes its own width plus one
        // spacing from it.
        int childWidthSum = width - getPaddingLeft() - getPaddingRight();
        int rowHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Example: with 200 px free, an 80 px child and 10 px spacing leave 110 px for the
            // next child.
            if (child.getMeasuredWidth() <= childWidthSum) {
                child.layout(xpos, ypos, xpos + child.getMeasuredWidth(), ypos + child.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                xpos += child.getMeasuredWidth() + horizontalSpacing;
                childWidthSum -= child.getMeasuredWidth() + horizontalSpacing;
            } else {
                wrapCount++;
                // wrapCount counts wraps, so with maxLines 2 the first wrap opens row 2 and the
                // second wrap reaches 2 and is skipped. A skipped child gets no layout call, and a
                // later, narrower child that fits the free width still joins the last row.
                if (maxLines > 0) {
                    if (wrapCount >= maxLines) continue;
                    xpos = getPaddingLeft();
                    // The row advances by the height of the tallest child of the previous row.
                    ypos += rowHeight + verticalSpacing;
                    rowHeight = child.getMeasuredHeight();
                    child.layout(xpos, ypos, xpos + child.getMeasuredWidth(), ypos + child.getMeasuredHeight());
                    xpos += child.getMeasuredWidth() + horizontalSpacing;
                    // The free width is recomputed from the new row's start, which is now past the
                    // first child and its spacing.
                    childWidthSum = width - xpos - getPaddingRight();
                } else {
                    xpos = getPaddingLeft();
                    ypos += rowHeight + verticalSpacing;
                    rowHeight = child.getMeasuredHeight();
                    child.layout(xpos, ypos, xpos + child.getMeasuredWidth(), ypos + child.getMeasuredHeight());
                    xpos += child.getMeasuredWidth() + horizontalSpacing;
                    childWidthSum = width - xpos - getPaddingRight();
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        int rowHeight = 0;
        int width = 0;
        lineCount = 0;
        int state = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Padding is added once, at the first visible child, so a layout with no visible
            // children measures 0 high.
            if (maxHeight == 0) {
                //se definisce l'altezza da una riga
                maxHeight = getPaddingTop() + getPaddingBottom();
            }

            // The first child of a row also carries the horizontal padding; each later child adds
            // one spacing instead.
            width += child.getMeasuredWidth() + (width == 0 ? getPaddingLeft() + getPaddingRight() : horizontalSpacing);
            if (width > MeasureSpec.getSize(widthMeasureSpec)) {
                //qua se si va su una seconda linea
                width = child.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
                lineCount++;
                // Past maxLines the height stops growing and rowHeight is no longer reset, so the
                // last counted row takes the tallest of all the children that follow.
                if (maxLines > 0) {
                    if (lineCount < maxLines) {
                        maxHeight += rowHeight + verticalSpacing;
                        rowHeight = 0;
                    }
                } else {
                    maxHeight += rowHeight + verticalSpacing;
                    rowHeight = 0;
                }
            }
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            state = combineMeasuredStates(state, child.getMeasuredState());
        }
        // Adds the open last row. The height is then resolved against the parent's spec, with the
        // combined child state shifted into the height bits.
        maxHeight += rowHeight;
        setMeasuredDimension(widthMeasureSpec, resolveSizeAndState(maxHeight, heightMeasureSpec, state << MEASURED_HEIGHT_STATE_SHIFT));
    }
}
