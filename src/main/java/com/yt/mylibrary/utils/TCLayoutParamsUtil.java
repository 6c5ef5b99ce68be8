/*
 * Builds layout parameter objects whose height follows a width-to-height ratio, so a view keeps
 * its shape at any width. The Activity overloads start from the full screen width given by
 * TCSystemUtil.getWidthPixels, and the int overloads start from the width passed in. Both divide
 * that width by width/height computed in double, truncate the result and add a small margin. The
 * two float overloads take their divisor from MoneyUtil.floatTomoney instead. Either getInstance
 * overload lazily creates one shared instance, which keeps no state, so every call depends only on
 * its arguments.
 */
package com.yt.mylibrary.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TCLayoutParamsUtil {

    /**
     * Created on the first getInstance call of either overload and reused afterwards.
     */
    private  static TCLayoutParamsUtil layoutParamsUtil;

    public static TCLayoutParamsUtil getInstance(Activity activity) {
        if (layoutParamsUtil == null) {
            layoutParamsUtil = new TCLayoutParamsUtil();
        }
        return layoutParamsUtil;
    }


    public static TCLayoutParamsUtil getInstance() {
        if (layoutParamsUtil == null) {
            layoutParamsUtil = new TCLayoutParamsUtil();
        }
        return layoutParamsUtil;
    }

    /**
     * 根据屏幕宽度和宽高比例获取AbsListView.LayoutParams参数.
     *
     * @param activity  当前上下文.
     */
    public AbsListView.LayoutParams getALVLayoutParams(Activity activity, int width,int height) {
        int w= TCSystemUtil.getWidthPixels(activity);
        // Height is the screen width divided by the ratio, truncated, plus 1. A 1080-pixel screen
        // at 16:9 gives 1080 / 1.777… ≈ 607.5, cast to 607, so 608. A height argument of 0 makes
        // the ratio infinite and the height 1. The other Activity overloads use the same formula.
        int h=(int) (TCSystemUtil.getWidthPixels(activity)/((double)width/height)) +1;
        return new AbsListView.LayoutParams(w,h);
    }

    public FrameLayout.LayoutParams getFLLayoutParams(Activity activity, int width,int height) {
        int w= TCSystemUtil.getWidthPixels(activity);
        int h=(int) (TCSystemUtil.getWidthPixels(activity)/((double)width/height)) +1;
        return new FrameLayout.LayoutParams(w,h);
    }

    public LinearLayout.LayoutParams getLLLayoutParams(Activity activity, int width,int height) {
        int w= TCSystemUtil.getWidthPixels(activity);
        int h=(int) (TCSystemUtil.getWidthPixels(activity)/((double)width/height)) +1;
        return new LinearLayout.LayoutParams(w,h);
    }

    public ViewGroup.LayoutParams getVGLayoutParams(Activity activity, int width,int height) {
        int w= TCSystemUtil.getWidthPixels(activity);
        int h=(int) (TCSystemUtil.getWidthPixels(activity)/((double)width/height)) +1;
        return new ViewGroup.LayoutParams(w,h);
    }


    /**
     * 根据给定宽度和宽高比例获取AbsListView.LayoutParams参数.
     *
     * @param wwidth  宽度数据
     *
     */
    public AbsListView.LayoutParams getALVLayoutParams( int wwidth,int width,int height){

        // Same formula applied to the given width: wwidth 720 at 2:1 gives 720 / 2.0 = 360, so
        // 361.
        return new AbsListView.LayoutParams(wwidth,  (int) (wwidth/((double)width/height))+1 );
    }
    /**
     * 根据给定宽度和宽高比例获取FrameLayout.LayoutParams参数.
     *
     * @param wwidth  宽度数据
     *
     */
    public FrameLayout.LayoutParams getFLLayoutParams( int wwidth,int width,int height){

        // Unlike its sibling overloads, this one adds 3 instead of 1, so 720 at 2:1 gives 363.
        return new FrameLayout.LayoutParams(wwidth,  (int) (wwidth/((double)width/height))+3 );
    }

    /**
     * 根据给定宽度和宽高比例获取LinearLayout.LayoutParams参数.
     *
     * @param wwidth  宽度数据
     *
     */
    public LinearLayout.LayoutParams getLLLayoutParams( int wwidth,int width,int height){

        return new LinearLayout.LayoutParams(wwidth,  (int) (wwidth/((double)width/height))+1 );
    }

    /**
     * 根据给定宽度和宽高比例获取ViewGroup.LayoutParams参数.
     *
     * @param wwidth  宽度数据
     *
     */
    public ViewGroup.LayoutParams getVGLayoutParams( int wwidth,int width,int height){
        return new ViewGroup.LayoutParams(wwidth, (int) (wwidth/((double)width/height))+1 );
    }

    /**
     * 根据给定宽度和宽高比例获取AppBarLayout.LayoutParams参数.
     *
     * @param wwidth  宽度数据
     *
     */
    public AppBarLayout.LayoutParams getAppLLayoutParams(int wwidth, int width, int height){

        return new AppBarLayout.LayoutParams(wwidth, (int) (wwidth/((double)width/height))+1 );
    }

    public ConstraintLayout.LayoutParams getCLLayoutParams(Activity activity, int width, int height) {
        int w= TCSystemUtil.getWidthPixels(activity);
        int h=(int) (TCSystemUtil.getWidthPixels(activity)/((double)width/height)) +1;
        return new ConstraintLayout.LayoutParams(w,h);
    }

    /**
     * 根据给定宽度和宽高比例获取CollapsingToolbarLayout.LayoutParams参数.
     *
     * @param wwidth  宽度数据
     *
     */
    public CollapsingToolbarLayout.LayoutParams getCoLLayoutParams( int wwidth,float width,float height){
        // The divisor is whatever MoneyUtil.floatTomoney returns for the two values and the "#.##"
        // pattern, not the raw quotient. The height is wwidth divided by it, truncated, plus 1.
        float floatTomoney = MoneyUtil.floatTomoney(width,height,"#.##");

        return new CollapsingToolbarLayout.LayoutParams(wwidth, (int) (wwidth/floatTomoney)+1 );
    }


    public ViewGroup.LayoutParams getRLLayoutParams( int wwidth,float width,float height){
        float floatTomoney = MoneyUtil.floatTomoney(width,height,"#.##");
        // Same divisor as getCoLLayoutParams but with no margin added, and the RelativeLayout
        // params are returned as the ViewGroup type.
        return new RelativeLayout.LayoutParams(wwidth, (int) (wwidth/floatTomoney) );
    }


}
