/*
 * Builds an AHBottomNavigation with five items, the middle one with an empty title, and records
 * every listener call as the position and whether that tab was already selected. Tabs are selected
 * both in code with setCurrentItem and by clicking the item views, which are the children of the
 * navigation's first child.
 */
package com.yt.mylibrary.widget.bottomnavigation;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import jalvadex.bottomnav.BottomNavItem;

/** Main screen tabs: a tap selects the tab and tells MainActivity which one, and whether it was already selected. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsSelectionTest {

    @Test
    public void tapAndSetCurrentItemReachTheListener() {
        AHBottomNavigation nav = new AHBottomNavigation(RuntimeEnvironment.getApplication());
        assertEquals(0, nav.getChildCount());
        for (String t : new String[]{"首页", "免单", "", "订单", "我的"}) {
            nav.addItem(new BottomNavItem(t, null));
        }
        List<String> heard = new ArrayList<>();
        nav.setOnTabSelectedListener((position, wasSelected) -> {
            heard.add(position + ":" + wasSelected);
            // Returning false refuses the selection, so after the tap on the middle tab the
            // current item stays at 3.
            return position != 2; // the middle tab opens another screen and stays unselected
        });
        ViewGroup cells = (ViewGroup) nav.getChildAt(0);
        assertEquals(5, cells.getChildCount());
        nav.setCurrentItem(1);
        cells.getChildAt(3).performClick();
        cells.getChildAt(3).performClick();
        cells.getChildAt(2).performClick();
        assertEquals(3, nav.getCurrentItem());
        // Trace: setCurrentItem(1) reports 1:false. The first tap on 3 reports 3:false and selects
        // it, the second reports 3:true, and the tap on 2 reports 2:false and is refused.
        assertEquals("[1:false, 3:false, 3:true, 2:false]", heard.toString());
    }
}
