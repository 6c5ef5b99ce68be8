/*
 * Keeps a content view's height equal to the bottom edge of the window's visible display frame,
 * recalculating on every global layout pass. The static assistActivity entry points construct an
 * instance, set the background and register the layout listener. That listener's lambda holds the
 * only reference to the instance. checkDeviceHasNavigationBar is a separate query that combines a
 * framework resource with a system property.
 */
package com.yt.mylibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class AndroidWorkaroundUtil {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    private AndroidWorkaroundUtil(View content) {
        if (content == null) return;
        this.mChildOfContent = content;
        Drawable drawable = mChildOfContent.getBackground();
        // A white ColorDrawable stays white and a ColorDrawable of any other color is left as is.
        // Any other background, including none, becomes white.
        try {
            if (drawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) drawable;
                if (colorDrawable.getColor() == Color.WHITE) {
                    mChildOfContent.setBackgroundColor(Color.WHITE);
                }
            } else {
                mChildOfContent.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
            mChildOfContent.setBackgroundColor(Color.WHITE);
        }
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> possiblyResizeChildOfContent());
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    private AndroidWorkaroundUtil(View content,String color) {
        if (content == null) return;
        this.mChildOfContent = content;
        content.setBackgroundColor(Color.parseColor(color));
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> possiblyResizeChildOfContent());
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    public static void assistActivity(View content) {
        new AndroidWorkaroundUtil(content);
    }

    public static void assistActivity(View content,String color) {
        new AndroidWorkaroundUtil(content,color);
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        // getIdentifier returns 0 when the resource is absent, which leaves the default of false.
        if (id > 0) {
            hasNavigationBar = resources.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // When the system property is "1" or "0" it overrides the resource value; any other
            // value, or a reflection failure, keeps that value.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom coordinate is used rather than the frame's height, so the value counts from
        // the top of the screen. A frame from 60 to 1800 gives 1800.
        return (r.bottom);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
