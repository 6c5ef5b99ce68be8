/*
 * Builds a horizontal row of equal-width tab cells from the added items and keeps their look in
 * step with the selected index. Every addItem rebuilds all cells, and refreshCells then recolours
 * icons and titles and decides title visibility from the selection, the colours and the
 * TitleState. Selection always goes through updateItems, where the listener may refuse it, so
 * items must be added before setCurrentItem can pick one.
 */
package com.yt.mylibrary.widget.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jalvadex.bottomnav.BottomNavItem;

/**
 * The bottom tab bar: one cell (icon over title) per added item. A tap, or setCurrentItem,
 * selects the cell and tells the OnTabSelectedListener (position, and whether it was already
 * the selected one).
 */
public class AHBottomNavigation extends FrameLayout {

    /** When the titles show (TitleState). */
    public enum TitleState {
        /**
         * SHOW_WHEN_ACTIVE shows only the selected tab's title, ALWAYS_SHOW shows every title and
         * ALWAYS_HIDE shows none; an empty title stays hidden in every state.
         */
        SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        /**
         * Returning false refuses the selection and leaves the current tab and its look unchanged;
         * wasSelected is true when the tapped tab is already the current one.
         */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    /** Force tint: when true the icons take the accent / inactive colour, else they keep their own (selector) colours. */
    public boolean forceTint = true;

    /**
     * items and cells match index for index, and cells is rebuilt from items on every addItem.
     */
    private final List<BottomNavItem> items = new ArrayList<>();
    private final List<View> cells = new ArrayList<>();
    private LinearLayout container;
    /**
     * -1 means no tab is selected, so every cell starts in the inactive colour.
     */
    private int currentItem = -1;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int notificationTextColor = Color.WHITE;
    private int notificationBackgroundColor = Color.RED;
    private boolean behaviorTranslationEnabled = true;
    private boolean translucentNavigationEnabled;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private OnTabSelectedListener tabSelectedListener;

    public AHBottomNavigation(Context context) {
        super(context);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a tab (addItem). */
    public void addItem(BottomNavItem item) {
        items.add(item);
        createItems();
    }

    private void createItems() {
        if (container == null) {
            container = new LinearLayout(getContext());
            container.setOrientation(LinearLayout.HORIZONTAL);
            addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        container.removeAllViews();
        cells.clear();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            Drawable drawable = items.get(i).getDrawable();
            if (drawable != null) {
                // mutate() keeps later changes to this icon's drawable from spreading to other
                // users of the same drawable resource.
                icon.setImageDrawable(drawable.mutate());
            }
            // The icon is child 0 and the title child 1; refreshCells reads them back by these
            // indexes.
            cell.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(items.get(i).getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            cell.addView(title);
            // position is captured per cell, so a tap selects that cell's own index and runs the
            // listener.
            cell.setOnClickListener(v -> updateItems(position, true));
            // A width of 0 with weight 1 splits the row evenly: four tabs on a 1080 px bar get 270
            // px each.
            container.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            cells.add(cell);
        }
        refreshCells();
    }

    private void refreshCells() {
        for (int i = 0; i < cells.size(); i++) {
            LinearLayout cell = (LinearLayout) cells.get(i);
            boolean selected = i == currentItem;
            cell.setSelected(selected);
            ImageView icon = (ImageView) cell.getChildAt(0);
            TextView title = (TextView) cell.getChildAt(1);
            int color = selected ? accentColor : inactiveColor;
            // forceTint is a public field, so a change to it shows only at the next refresh, which
            // comes from a selection or from a colour or title-state setter.
            if (forceTint) {
                icon.setColorFilter(color);
            } else {
                icon.clearColorFilter();
            }
            title.setTextColor(color);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            // Example: under SHOW_WHEN_ACTIVE with tab 1 of three selected, only tab 1 shows its
            // title.
            title.setVisibility(showTitle && title.length() > 0 ? VISIBLE : GONE);
        }
    }

    private void updateItems(int position, boolean useCallback) {
        // Out-of-range positions are ignored, including every position before the first addItem.
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        // The listener is asked before any state changes; with no listener, or with useCallback
        // false, the selection always goes through.
        if (useCallback && tabSelectedListener != null
                && !tabSelectedListener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        refreshCells();
    }

    public void setCurrentItem(int position) {
        // This form runs the listener; the two-argument form with false selects silently.
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        updateItems(position, useCallback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setBehaviorTranslationEnabled(boolean enabled) {
        this.behaviorTranslationEnabled = enabled;
    }

    public void setAccentColor(int color) {
        this.accentColor = color;
        refreshCells();
    }

    public void setInactiveColor(int color) {
        this.inactiveColor = color;
        refreshCells();
    }

    public void setTranslucentNavigationEnabled(boolean enabled) {
        this.translucentNavigationEnabled = enabled;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refreshCells();
    }

    public void setNotificationTextColor(int color) {
        this.notificationTextColor = color;
    }

    public void setNotificationBackgroundColor(int color) {
        this.notificationBackgroundColor = color;
    }
}
