/*
 * Footer for a load-more list that shows one of three hint panels (loading, no more data, network
 * error) and hides all of them in the Normal state. The LoadMoreFooter callbacks and the click
 * handlers all go through setState into applyState. applyState compares against the current state,
 * swaps panel visibility, and inflates each panel from its ViewStub the first time it is needed.
 * Hint strings, hint color, indicator style and indicator color are plain fields read only when a
 * state is entered, so their setters take effect on the next state change. Entering Normal,
 * Loading or NoMore removes the click listener, while NetWorkError keeps whatever listener is
 * installed.
 */
package com.yt.mylibrary.widget.lrecyclerview.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.widget.lrecyclerview.progressindicator.AVLoadingIndicatorView;

import jalvadex.loadmore.LoadMoreFooter;
import jalvadex.loadmore.OnLoadMoreListener;
import jalvadex.loadmore.OnNetWorkErrorListener;

public class LoadingFooter extends RelativeLayout implements LoadMoreFooter {

    /**
     * Starts at Normal, so the reset that init() makes during construction hits the early return
     * in applyState and changes nothing.
     */
    protected State state = State.Normal;

    private TextView loadingText;// 正在加载
    private TextView networkErrorText;// 网络错误
    private TextView noMoreText;// 没有更多了
    private String loadingHint;
    private String noMoreHint;
    private String noNetWorkHint;

    private View loadingView;// 正在加载
    private View networkErrorView;// 网络错误
    private View noMoreView;// 没有更多了

    /**
     * Holds the loading indicator; it is emptied and refilled with a newly built indicator view on
     * every entry to Loading.
     */
    private SimpleViewSwitcher viewSwitcher;
    /**
     * -1 selects the platform ProgressBar; any other value is handed to AVLoadingIndicatorView as
     * its indicator id (init sets 0).
     */
    private int progressStyle;
    private int indicatorColor;
    /**
     * A color resource id, not a color value; it is resolved with ContextCompat.getColor each time
     * a hint text is styled.
     */
    private int hintTextColor = ResourceIds.ColorIds.footer_hint_text;

    public LoadingFooter(Context context) {
        super(context);
        init();
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private View createIndicatorView(int style) {
        View indicatorView;
        // Builds a new view on every call, so the current progressStyle and indicatorColor are
        // applied each time Loading is entered.
        if (style == -1) {
            indicatorView = new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);
        } else {
            // The inflated root is cast directly, so the indicator layout must have an
            // AVLoadingIndicatorView as its root.
            indicatorView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.indicator_view, null);
            ((AVLoadingIndicatorView) indicatorView).setIndicatorId(style);
            ((AVLoadingIndicatorView) indicatorView).setIndicatorColor(indicatorColor);
        }
        
        return indicatorView;
    }

    @Override
    public void onReset() {
        // Reset and completion are the same transition: back to Normal with every panel hidden.
        onComplete();
    }

    @Override
    public void onNoMore() {
        setState(State.NoMore);
    }

    @Override
    public void onLoading() {
        setState(State.Loading);
    }

    public void init() {
        // Inflates the footer layout into this view; the three panels stay as ViewStubs until a
        // state first needs them.
        inflate(getContext(), ResourceIds.LayoutIds.loading_footer, this);
        setOnClickListener(null);
        onReset();
        // Set after the reset; these are only read by createIndicatorView, which runs on entry to
        // Loading.
        indicatorColor = Color.parseColor("#FFB5B5B5");
        progressStyle = 0;
    }

    /**
     * 设置状态
     */
    public void applyState(State status, boolean showView) {
        // Repeating the current state returns at once, so hints and the indicator are not
        // refreshed; e.g. calling setLoadingHint while already Loading shows nothing new until the
        // state changes away and back.
        if (state == status)
            return;

        state = status;

        switch (status) {
            case Normal:
                // Each null check covers a panel whose ViewStub has not been inflated yet, which
                // is therefore not on screen.
                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }

                if (noMoreView != null) {
                    noMoreView.setVisibility(GONE);
                }

                if (networkErrorView != null) {
                    networkErrorView.setVisibility(GONE);
                }
                break;
            case Loading:

                setOnClickListener(null);
                if (noMoreView != null) {
                    noMoreView.setVisibility(GONE);
                }

                if (networkErrorView != null) {
                    networkErrorView.setVisibility(GONE);
                }

                // A ViewStub removes itself from the hierarchy when inflated, so it can be found
                // and inflated only once; the panel and its children are cached in fields after
                // that.
                if (loadingView == null) {
                    ViewStub loadingViewStub = findViewById(ResourceIds.ViewIds.loading_view_stub);
                    loadingView = loadingViewStub.inflate();
                    viewSwitcher = loadingView.findViewById(ResourceIds.ViewIds.loading_switcher);
                    loadingText = loadingView.findViewById(ResourceIds.ViewIds.loading_text);
                }

                // With showView false the panel is still inflated and filled but stays GONE;
                // setState always passes true.
                loadingView.setVisibility(showView ? VISIBLE : GONE);
                viewSwitcher.setVisibility(VISIBLE);
                viewSwitcher.removeAllViews();
                viewSwitcher.addView(createIndicatorView(progressStyle));
                // A null or empty custom hint falls back to the string resource.
                String hintStr = TextUtils.isEmpty(loadingHint) ? getResources().getString(ResourceIds.StringIds.loading_hint) : loadingHint;
                loadingText.setText(hintStr);
                loadingText.setTextColor(ContextCompat.getColor(getContext(), hintTextColor));
                break;
            case NoMore:

                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }

                if (networkErrorView != null) {
                    networkErrorView.setVisibility(GONE);
                }

                // Same one-time stub inflation as the loading panel, using the no-more stub.
                if (noMoreView == null) {
                    ViewStub loadingViewStub = findViewById(ResourceIds.ViewIds.no_more_view_stub);
                    noMoreView = loadingViewStub.inflate();
                    noMoreText = noMoreView.findViewById(ResourceIds.ViewIds.no_more_text);
                } else {
                    noMoreView.setVisibility(VISIBLE);
                }

                noMoreView.setVisibility(showView ? VISIBLE : GONE);
                String noMoreStr = TextUtils.isEmpty(noMoreHint) ? getResources().getString(ResourceIds.StringIds.no_more_hint) : noMoreHint;
                noMoreText.setText(noMoreStr);
                noMoreText.setTextColor(ContextCompat.getColor(getContext(), hintTextColor));
                break;
            case NetWorkError:

                // Unlike the other states this branch never touches the click listener, so the
                // reload listener set by setNetworkErrorViewClickListener stays active.
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }

                if (noMoreView != null) {
                    noMoreView.setVisibility(GONE);
                }

                if (networkErrorView == null) {
                    ViewStub loadingViewStub = findViewById(ResourceIds.ViewIds.network_error_view_stub);
                    networkErrorView = loadingViewStub.inflate();
                    networkErrorText = networkErrorView.findViewById(ResourceIds.ViewIds.network_error_text);
                } else {
                    networkErrorView.setVisibility(VISIBLE);
                }

                networkErrorView.setVisibility(showView ? VISIBLE : GONE);
                String hintNetErrorStr = TextUtils.isEmpty(noNetWorkHint) ? getResources().getString(ResourceIds.StringIds.network_error_hint) : noNetWorkHint;
                networkErrorText.setText(hintNetErrorStr);
                networkErrorText.setTextColor(ContextCompat.getColor(getContext(), hintTextColor));
                break;
            default:
                break;
        }
    }


    @Override
    public View getFootView() {
        // Returns this layout itself as the footer view.
        return this;
    }

    /**
     * 获取当前的状态
     */
    public State getState() {
        return state;
    }

    @Override
    public void onComplete() {
        setState(State.Normal);
    }

    public void setHintTextColor(int hintTextColorId) {
        // Only stored; the new color shows the next time a state with hint text is entered.
        this.hintTextColor = hintTextColorId;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }

    /**
     * 正在加载的提示文本
     */
    public void setLoadingHint(String loadingHintStr) {
        loadingHint = loadingHintStr;
    }

    /**
     * 显示网络错误状态，点击后切换为加载状态并重新加载
     */
    @Override
    public void setNetworkErrorViewClickListener(final OnNetWorkErrorListener listener) {
        // The state is switched first and the listener attached afterwards; the NetWorkError
        // branch leaves listeners alone, so the new one stays.
        setState(State.NetWorkError);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering Loading clears this click listener before reload runs, so each error
                // display accepts one retry click until the error state is set again.
                setState(State.Loading);
                listener.reload();
            }
        });
    }

    /**
     * 全部加载完成的提示文本
     */
    public void setNoMoreHint(String noMoreHintStr) {
        noMoreHint = noMoreHintStr;
    }

    /**
     * 网络错误的提示文本
     */
    public void setNoNetWorkHint(String noNetWorkHintStr) {
        noNetWorkHint = noNetWorkHintStr;
    }

    /**
     * 在点击这个可视布局时出现
     */
    @Override
    public void setOnClickLoadMoreListener(final OnLoadMoreListener listener) {
        // Attached without changing state; the next change to Normal, Loading or NoMore removes
        // it, including the Loading switch made by this click.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setState(State.Loading);
                listener.onLoadMore();
            }
        });
    }

    public void setProgressStyle(int style) {
        progressStyle = style;
    }

    /**
     * 设置状态
     */
    public void setState(State status) {
        // Always passes showView true, so the new state's panel is made visible.
        applyState(status, true);
    }

    /**
     * The argument is a color resource id, resolved to a color value before being applied.
     */
    public void setViewBackgroundColor(int color) {
        // setBackgroundColor 只接受color.
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }
}
