/*
 * Attaches tracking hooks to the views of activities and dialogs. hookWindow wraps an activity
 * window's callback in a WindowCallbackProxy, and hookDialog walks a dialog's view tree and wraps
 * each view's touch listener so that a gesture detector sees every touch first. Both steps run
 * only when click tracking is enabled. hookActivity walks an activity's view tree and collects
 * WebViews in every case, and scrollable containers only when page tracking is on. It then
 * installs a JavaScript bridge or a shared scroll listener on each. The scroll listeners are
 * lazily created singletons held in static fields, so a check by identity keeps a view from
 * getting the same listener twice, and each listener reports to ViewScrollTracker only when
 * isScrollChanged sees a value that differs from the one last stored in the view's tag.
 */
package jalvadex.hook;

import android.app.Activity;
import android.app.Dialog;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.yt.mylibrary.statistical.tracker.page.JsBridge;
import com.yt.mylibrary.statistical.tracker.widget.AdvanceHorizontalScrollView;
import com.yt.mylibrary.statistical.tracker.widget.AdvanceListView;
import com.yt.mylibrary.statistical.tracker.widget.AdvanceNestedScrollView;
import com.yt.mylibrary.statistical.tracker.widget.AdvanceScrollView;
import com.yt.mylibrary.utils.LogUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jalvadex.analytics.ActivityRecord;
import jalvadex.analytics.ViewTreeWalker;
import jalvadex.app2.AppInitializer;
import jalvadex.scroll.ViewScrollTracker;
import jalvadex.window.GestureDetectorProvider;
import jalvadex.window.WindowCallbackProxy;

/**
 * 页面埋点hook
 */
public class ViewHooker {

    private static final String TAG = "ViewHooker";

    public static void hookWindow(Activity activity) {
        if (!AppInitializer.enableClickTrack) {
            return;
        }
        Window window = activity.getWindow();
        Window.Callback callback = window == null ? null : window.getCallback();
        // Skipping a callback that is already a proxy keeps repeated calls from wrapping the proxy
        // again; a null callback is left as it is, since there is nothing to delegate to.
        if (!(callback instanceof WindowCallbackProxy) && callback != null) {
            window.setCallback(new WindowCallbackProxy(window.getDecorView(), callback));
        }
    }

    public static void hookDialog(Dialog dialog) {
        if (!AppInitializer.enableClickTrack) {
            return;
        }
        try {
            Window window = dialog.getWindow();
            // Any exception here or during the walk, such as from a null window or a root that is
            // not a ViewGroup, is caught below, leaving the views not yet visited unhooked.
            ViewGroup rootView = (ViewGroup) window.getDecorView().getRootView();

            ViewTreeWalker.create(new ViewTreeWalker.ViewVisitor() {
                @Override
                public void onView(View view) {
                    GestureDetector detector = GestureDetectorProvider.create(view);
                    // The current listener must be read before setOnTouchListener replaces it.
                    // View has no public getter for it, so getTouchListener reads it by
                    // reflection.
                    final View.OnTouchListener original = getTouchListener(view);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            detector.onTouchEvent(event);
                            // Returning the original listener's result, or false without one,
                            // leaves the view's touch handling as it was after the detector has
                            // seen it.
                            return original != null && original.onTouch(v, event);
                        }
                    });
                }

                @Override
                public void onGroup(final ViewGroup group) {

                }
            }).walk(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads View.mListenerInfo and then its mOnTouchListener field by reflection. Returns null
     * when the view has no listener info, when no touch listener is set, or when any reflective
     * step throws.
     */
    private static View.OnTouchListener getTouchListener(View view) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            Field listenerField = info.getClass().getDeclaredField("mOnTouchListener");
            listenerField.setAccessible(true);
            return (View.OnTouchListener) listenerField.get(info);
        } catch (Exception e) {
            return null;
        }
    }

    // --------------------- hook page------------------------

    public static void hookActivity(@Nullable final ActivityRecord info) {
        // A null record, or a record without an activity, reaches the null-window return below, so
        // nothing is hooked.
        Activity activity = info == null ? null : info.getActivity();

        try {
            Window window = activity == null ? null : activity.getWindow();
            if (window == null) {
                return;
            }
            ViewGroup rootView = (ViewGroup) window.getDecorView().getRootView();

            // Matching views are gathered into these lists in onView and hooked from onGroup. The
            // lists are never cleared, so if onGroup runs more than once, views collected earlier
            // are passed again; the remove-then-add in hookWebView and the contains checks in the
            // other hook methods keep bridges and listeners from stacking.
            final ArrayList<WebView> webViews = new ArrayList<>();
            final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();
            final ArrayList<AppBarLayout> appBarLayouts = new ArrayList<>();
            final ArrayList<AdvanceListView> listViews = new ArrayList<>();
            final ArrayList<AdvanceScrollView> scrollViews = new ArrayList<>();
            final ArrayList<AdvanceHorizontalScrollView> hScrollViews = new ArrayList<>();
            final ArrayList<AdvanceNestedScrollView> nestedViews = new ArrayList<>();

            ViewTreeWalker.create(new ViewTreeWalker.ViewVisitor() {
                @Override
                public void onView(View view) {
                    // WebViews are collected before the page-tracking check, so the JavaScript
                    // bridge is installed even when page tracking is off.
                    if (view instanceof WebView) {
                        webViews.add((WebView) view);
                    }
                    if (!AppInitializer.enablePageTrack) {
                        return;
                    }
                    // The else-if chain puts each view into at most one list, the first type it
                    // matches in this order.
                    if (view instanceof RecyclerView) {
                        recyclerViews.add((RecyclerView) view);
                    } else if (view instanceof AppBarLayout) {
                        appBarLayouts.add((AppBarLayout) view);
                    } else if (view instanceof AdvanceListView) {
                        listViews.add((AdvanceListView) view);
                    } else if (view instanceof AdvanceScrollView) {
                        scrollViews.add((AdvanceScrollView) view);
                    } else if (view instanceof AdvanceHorizontalScrollView) {
                        hScrollViews.add((AdvanceHorizontalScrollView) view);
                    } else if (view instanceof AdvanceNestedScrollView) {
                        nestedViews.add((AdvanceNestedScrollView) view);
                    }
                }

                @Override
                public void onGroup(final ViewGroup group) {
                    // page hooks
                    for (WebView view : webViews) {
                        hookWebView(view);
                    }
                    for (RecyclerView view : recyclerViews) {
                        hookRecyclerView(view);
                    }
                    for (AppBarLayout view : appBarLayouts) {
                        hookAppBarLayout(view);
                    }
                    for (AdvanceListView view : listViews) {
                        hookListView(view);
                    }
                    for (AdvanceScrollView view : scrollViews) {
                        hookScrollView(view);
                    }
                    for (AdvanceHorizontalScrollView view : hScrollViews) {
                        hookHorizontalScrollView(view);
                    }
                    for (AdvanceNestedScrollView view : nestedViews) {
                        hookNestedScrollView(view);
                    }
                }
            }).walk(rootView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Held as Object and cast at each use. It is created on the first call and then shared by
     * every list view and vertical scroll view, which is what lets the contains checks find it by
     * identity.
     */
    private static Object scrollerListener;

    private static Object getScrollerListener() {
        if (scrollerListener == null) {
            scrollerListener = new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Compares the vertical position, so a purely horizontal move leaves the
                    // stored value unchanged and is not reported.
                    if (isScrollChanged(v, scrollY)) {
                        LogUtil.Companion.v("hook ScrollerView onScrolled");
                        ViewScrollTracker.trackView(v);
                    }
                }
            };
        }
        return scrollerListener;
    }


    /**
     * Created once and shared by every hooked RecyclerView, so hasRecyclerListener can find it by
     * identity.
     */
    private static Object recyclerScrollListener;

    private static Object getRecyclerScrollListener() {
        if (recyclerScrollListener == null) {
            recyclerScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The value compared here is dy, the change since the previous callback, not a
                    // position. For example, dy of 12 followed by another 12 reports only the
                    // first of the two.
                    if (isScrollChanged(recyclerView, dy)) {
                        LogUtil.Companion.d(TAG,"hook RecyclerView onScrolled");
                        ViewScrollTracker.trackView(recyclerView);
                    }
                }
            };
        }
        return recyclerScrollListener;
    }

    private static Object nestedScrollListener;

    private static Object getNestedScrollListener() {
        if (nestedScrollListener == null) {
            // Shared by every hooked AdvanceNestedScrollView; it compares scrollY in the same way
            // as the View listener.
            nestedScrollListener = new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (isScrollChanged(v, scrollY)) {
                        LogUtil.Companion.v("hook NestedScrollView onScrolled");
                        ViewScrollTracker.trackView(v);
                    }
                }
            };
        }
        return nestedScrollListener;
    }

    private static Object viewScrollListener;

    private static Object getViewScrollListener() {
        if (viewScrollListener == null) {
            viewScrollListener = new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // This listener is attached only to horizontal scroll views, so it compares
                    // scrollX where the other scroll listeners compare scrollY.
                    if (isScrollChanged(v, scrollX)) {
                        LogUtil.Companion.v("hook ScrollerView onScrolled");
                        ViewScrollTracker.trackView(v);
                    }
                }
            };
        }
        return viewScrollListener;
    }

    private static Object appBarOffsetListener;

    private static Object getAppBarOffsetListener() {
        if (appBarOffsetListener == null) {
            appBarOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // verticalOffset is the bar's offset, not a delta, so each new offset counts
                    // as a change and a repeated offset does not.
                    if (isScrollChanged(appBarLayout, verticalOffset)) {
                        LogUtil.Companion.d(TAG,"hook AppBarLayout onScrolled");
                        ViewScrollTracker.trackView(appBarLayout);
                    }

                }
            };
        }
        return appBarOffsetListener;
    }

    private static void hookWebView(WebView view) {
        // Removing before adding replaces any interface already registered under webTrack, so
        // hooking the same WebView again leaves a single JsBridge.
        view.removeJavascriptInterface("webTrack");
        view.addJavascriptInterface(new JsBridge(), "webTrack");
    }


    private static void hookRecyclerView(RecyclerView view) {
        RecyclerView.OnScrollListener listener = (RecyclerView.OnScrollListener) getRecyclerScrollListener();
        if (!hasRecyclerListener(view, listener)) {
            view.addOnScrollListener(listener);
        }
    }

    /**
     * Stores the new value as a string in the view's tag on every call, and reports a change only
     * when a previous tag exists and differs. For example, a first call with 0 stores "0" and
     * returns false, a call with 120 returns true and stores "120", and another 120 returns false.
     * The first event on a view is therefore never reported, and any tag set by other code is
     * overwritten.
     */
    private static boolean isScrollChanged(View view, int scrollY) {
        Object tag = view.getTag();
        // first, save this value
        view.setTag(String.valueOf(scrollY));
        if (tag == null || tag.toString().equals(String.valueOf(scrollY))) {
            return false;
        }
        return true;
    }

    private static void hookAppBarLayout(AppBarLayout view) {
        AppBarLayout.OnOffsetChangedListener listener = (AppBarLayout.OnOffsetChangedListener) getAppBarOffsetListener();
        if (!hasAppBarListener(view, listener)) {
            view.addOnOffsetChangedListener(listener);
        }
    }

    /**
     * Walks up the class hierarchy to the first class that declares a field named listeners, reads
     * it as a List and checks it for this listener. If no class declares the field, field stays
     * null and the resulting exception is caught, so the method returns false and the listener is
     * added.
     */
    private static boolean hasAppBarListener(AppBarLayout view, AppBarLayout.OnOffsetChangedListener listener) {
        try {
            // get view contains listeners
            Class cls = view.getClass();
            Field field = null;
            while (cls != null) {
                try {
                    field = cls.getDeclaredField("listeners");
                    break;
                } catch (NoSuchFieldException e) {
                    cls = cls.getSuperclass();
                }
            }
            field.setAccessible(true);
            Object swapListeners = field.get(view);
            // A null list means no listener has been added yet, so the result is false.
            if (swapListeners != null) {
                return ((List) swapListeners).contains(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Walks up the class hierarchy for mScrollListeners. Subclasses of RecyclerView do not declare
     * that field themselves, so the loop is needed to reach it. The result is false when the list
     * is null, when the field is not found, or when reading it fails.
     */
    private static boolean hasRecyclerListener(RecyclerView view, RecyclerView.OnScrollListener listener) {
        try {
            // get view contains listeners
            Class cls = view.getClass();
            Field field = null;
            while (cls != null) {
                try {
                    field = cls.getDeclaredField("mScrollListeners");
                    break;
                } catch (NoSuchFieldException e) {
                    cls = cls.getSuperclass();
                }

            }
            field.setAccessible(true);
            Object swapListeners = field.get(view);
            if (swapListeners != null) {
                return ((List) swapListeners).contains(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * The Advance widgets expose their own listener lists, so duplicates are checked directly
     * without reflection. List views and vertical scroll views share the scrollY listener.
     */
    private static void hookListView(AdvanceListView view) {
        View.OnScrollChangeListener listener = (View.OnScrollChangeListener) getScrollerListener();
        if (!view.getOnScrollChangeListeners().contains(listener)) {
            view.addOnScrollChangeListener(listener);
        }
    }

    private static void hookScrollView(AdvanceScrollView view) {
        View.OnScrollChangeListener listener = (View.OnScrollChangeListener) getScrollerListener();
        if (!view.getOnScrollChangeListeners().contains(listener)) {
            view.addOnScrollChangeListener(listener);
        }
    }

    /**
     * Gets the scrollX listener rather than the one shared by list and vertical scroll views.
     */
    private static void hookHorizontalScrollView(AdvanceHorizontalScrollView view) {
        View.OnScrollChangeListener listener = (View.OnScrollChangeListener) getViewScrollListener();
        if (!view.getOnScrollChangeListeners().contains(listener)) {
            view.addOnScrollChangeListener(listener);
        }
    }

    /**
     * Uses the NestedScrollView listener type, which is distinct from View.OnScrollChangeListener
     * and has its own singleton.
     */
    private static void hookNestedScrollView(AdvanceNestedScrollView view) {
        NestedScrollView.OnScrollChangeListener listener = (NestedScrollView.OnScrollChangeListener) getNestedScrollListener();
        if (!view.getOnScrollChangeListeners().contains(listener)) {
            view.addOnScrollChangeListener(listener);
        }
    }
}
