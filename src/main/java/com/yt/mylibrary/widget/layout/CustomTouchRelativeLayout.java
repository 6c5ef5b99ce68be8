/*
 * RelativeLayout that watches touch events on their way to its children without ever taking them
 * over. It logs each action and records the down position in raw screen coordinates and in local
 * coordinates. On a move it compares the raw distance travelled with the system touch slop.
 */
package com.yt.mylibrary.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.ScreenUtil;

/**
 * 触摸事件传递自定义布局
 *
 */

public class CustomTouchRelativeLayout extends RelativeLayout {

    private int downRawY;
    private int downRawX;
    private int downX;
    private int downY;
    private InterceptListener clickListener;

    public CustomTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTouchRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtil.Companion.getInstance().i("==onInterceptTouchEvent ev" + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                downX = (int) ev.getX();
                // The local y is shifted down by the status bar height that ScreenUtil reports.
                downY = (int) (ev.getY() + ScreenUtil.getStatusBarHeight(getContext()));
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetRawX = Math.abs(ev.getRawX() - downRawX);
                float offsetRawY = Math.abs(ev.getRawY() - downRawY);
                // Moved means the finger has travelled past the scaled touch slop on either axis,
                // measured from the raw down point.
                boolean moved = offsetRawX > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        || offsetRawY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                break;
        }
        // Returning false for every action leaves all events, including move and up, with the
        // children.
        return false;
    }



    public void setOnRelaClicklistener(InterceptListener onRelaClicklistener){
        this.clickListener = onRelaClicklistener;
    }

    public interface InterceptListener{
        void onInterceptChanged(boolean intercept);
    }
}
