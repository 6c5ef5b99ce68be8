/*
 * Makes a ListView measure every row so it can sit inside a ScrollView without scrolling on its
 * own.
 */
package com.yt.mylibrary.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView as tall as all its rows, for use inside a scrolling page. */
public class SDListView extends ListView {

    public SDListView(Context context) {
        super(context);
    }

    public SDListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A measure spec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
        // largest size that fits; AT_MOST with it lets the list take the full height of all its
        // rows whatever the parent offers.
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }
}
