/*
 * Adapts a list to a ViewPager by building each page's view on demand from createItemView and
 * removing it when the pager drops the page. The page view itself is the key object the pager
 * keeps, which is why isViewFromObject compares by identity.
 */
package com.yt.mylibrary.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** A PagerAdapter over a list: one page per item, built by createItemView. */
public abstract class BasePVAdapter<T> extends PagerAdapter {

    protected Context context;
    protected List<T> data;

    public BasePVAdapter(Context context, List<T> data) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.data = data != null ? data : new ArrayList<>();
    }

    public abstract View createItemView(ViewGroup container, T item, int position);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createItemView(container, data.get(position), position);
        // createItemView must return a view without a parent. The view is added here, and
        // returning it lets destroyItem remove exactly this view later.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
