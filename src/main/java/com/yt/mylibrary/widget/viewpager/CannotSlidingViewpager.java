/*
 * A ViewPager whose swiping is switched on and off with setCanScroll. When enabled,
 * dispatchTouchEvent adds up each gesture's horizontal and vertical travel and either keeps the
 * gesture for paging or hands it back to the parent. When disabled, onInterceptTouchEvent and
 * onTouchEvent never reach ViewPager, so touch never changes the page. In that state
 * dispatchTouchEvent only reports which events were consumed, based on the direction of movement.
 */
package com.yt.mylibrary.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.yt.mylibrary.utils.LogUtil;

public class CannotSlidingViewpager extends ViewPager {

    /**
     * Absolute travel added up over the current gesture, reset to zero on each down event.
     */
    private float totalDx, totalDy;
    private float lastX;
    private float lastY;

    private boolean left = false;


    private float lastTouchX;


    private boolean canScroll = false;

    public boolean getCanScroll() {
        return canScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (canScroll) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // A new gesture starts with zero travel, and the parent may still intercept
                    // until the direction is known.
                    totalDx = totalDy = 0;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    float x = ev.getX();
                    float y = ev.getY();

                    totalDx += Math.abs(x - lastX);
                    totalDy += Math.abs(y - lastY);

                    lastX = x;
                    lastY = y;

                    // Ties count as horizontal, including no movement at all. Example: a move of
                    // (dx 3, dy 5) gives totals 3 against 5, so false is returned and the parent
                    // may take the gesture. A further (dx 4, dy 1) gives 7 against 6, which keeps
                    // the gesture in this pager.
                    if (totalDx < totalDy) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        LogUtil.Companion.getInstance().d("==fa");
                        return false;
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
                default:
                    break;
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // When disabled, the down event and a move to the right are consumed and every other
            // event returns false.
            // lastTouchX is not updated on a consumed move, so the next diffX is measured from the
            // last non-rightward point.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                    LogUtil.Companion.getInstance().d( "==ACTION_CANCEL:");
                    break;
                case MotionEvent.ACTION_UP:
                    LogUtil.Companion.getInstance().d( "==ACTION_UP:");
                    break;
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = ev.getX();
                    LogUtil.Companion.getInstance().d( "==ACTION_DOWN:");
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // 该条件为判断滑动方向
                    float diffX = ev.getX() - lastTouchX;
                    LogUtil.Companion.getInstance().d( "==ACTION_MOVE:" + left);
                    // Example: after a down at x 100, a move to 120 gives diffX 20, which is
                    // consumed while lastTouchX stays at 100. A later move to 90 gives diffX -10,
                    // which returns false and moves lastTouchX to 90.
                    if (diffX > 0) {
                        // 向右滚动
                        return true;
                    }
                    lastTouchX = ev.getX();
                    break;
            }
            return false;
        }
    }

    public CannotSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CannotSlidingViewpager(Context context) {
        super(context);
    }


    public void setCanScroll(boolean isCanScroll) {
        this.canScroll = isCanScroll;
    }

    public void setLeft(boolean isLeft) {
        this.left = isLeft;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // The && stops the call before ViewPager's own handling is reached while scrolling is off.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {


        return canScroll && super.onTouchEvent(ev);
    }
}
