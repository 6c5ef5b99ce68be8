// Stand-in for XBanner's XBanner (com.stx.xhb.xbanner, not served): a ViewPager of banner pages.
// Each page is inflated from the layout given with the data and filled by the loadImage adapter;
// a tap reports to the OnItemClickListener; the pages turn by themselves every autoPlayTime ms
// while there are two or more. In clip-children mode the side pages show at the margins.
// setBannerData and loadImage are also called by their obfuscated names OooOo0O and OooOOo.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    private final XBannerViewPager viewPager;
    private final List<Object> data = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter loader;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int autoPlayTime = 5000;
    private boolean clipChildrenMode;
    private int clipLeftMargin;
    private int clipRightMargin;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = data.size();
            if (count > 1) {
                // From the last page this scrolls back across every page to the first, whereas
                // XBanner keeps looping forward endlessly.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, autoPlayTime);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new XBannerViewPager(context);
        // Only the pager is added here, with no point indicator or title text, both of which
        // XBanner can show.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new Pages());
    }

    public XBannerViewPager getViewPager() {
        return viewPager;
    }

    /** The pages: one per model, each inflated from layoutResId. */
    public void setBannerData(int layoutResId, List<?> models) {
        this.layoutResId = layoutResId;
        data.clear();
        if (models != null) data.addAll(models);
        viewPager.setAdapter(new Pages());
        restartAutoPlay();
    }

    public void OooOo0O(int layoutResId, List<?> models) {
        setBannerData(layoutResId, models);
    }

    public void loadImage(XBannerAdapter loader) {
        this.loader = loader;
    }

    public void OooOOo(XBannerAdapter loader) {
        loadImage(loader);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = listener;
        if (listener != null) viewPager.addOnPageChangeListener(listener);
    }

    public void setPageTransformer(Transformer transformer) {
        // The chosen effect is ignored, so every Transformer gives the plain slide, while XBanner
        // applies the matching page animation.
        viewPager.setPageTransformer(false, null);
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    public void setAutoPalyTime(int millis) {
        autoPlayTime = millis;
        restartAutoPlay();
    }

    public void setIsClipChildrenMode(boolean on) {
        clipChildrenMode = on;
        applyClipMode();
    }

    public void setmClipChildrenLeftMargin(int px) {
        clipLeftMargin = px;
        applyClipMode();
    }

    public void setmClipChildrenRightMargin(int px) {
        clipRightMargin = px;
        applyClipMode();
    }

    private void applyClipMode() {
        LayoutParams lp = (LayoutParams) viewPager.getLayoutParams();
        lp.leftMargin = clipChildrenMode ? clipLeftMargin : 0;
        lp.rightMargin = clipChildrenMode ? clipRightMargin : 0;
        viewPager.setLayoutParams(lp);
        viewPager.setClipChildren(!clipChildrenMode);
        setClipChildren(!clipChildrenMode);
    }

    private void restartAutoPlay() {
        removeCallbacks(autoPlay);
        if (data.size() > 1 && isAttachedToWindow()) postDelayed(autoPlay, autoPlayTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    /** Holding a page stops the turning; letting go starts it again. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            final Object model = data.get(position);
            if (loader != null) loader.loadBanner(XBanner.this, model, page, position);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
