/*
 * Places an LRecyclerView with two rows in an activity and counts load-more requests. It scrolls
 * by calling onScrolled directly, so each call is one check of whether the last row is visible.
 * The test verifies that a request fires once per page, that setNoMore(false) allows the next one,
 * and that setNoMore(true) stops them.
 */
package com.yt.mylibrary.widget.lrecyclerview.recyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yt.mylibrary.base.adapter.ListBaseAdapter;
import com.yt.mylibrary.base.adapter.SuperViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** Goods lists ask for the next page when the last row shows, once per page, never after the last page. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListNextPageTest {

    @Test
    public void lastRowAsksOnceAndNoMoreStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LRecyclerView list = new LRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A minimal adapter on a platform layout; bindItem leaves the rows blank because only
        // their count matters.
        ListBaseAdapter<String> rows = new ListBaseAdapter<String>(activity) {
            @Override
            public int getLayoutId(int viewType) {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public void bindItem(SuperViewHolder holder, int position) {
            }
        };
        list.setAdapter(new LRecyclerViewAdapter(rows));
        // A fixed 480 by 2000 size, tall enough for both rows to show and the last one to be
        // visible.
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 2000));
        int[] asked = {0};
        list.setOnLoadMoreListener(() -> asked[0]++);
        rows.setItems(Arrays.asList("a", "b"));
        // Runs the main-looper work queued by setItems before the list is laid out.
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);

        list.onScrolled(0, 5);
        // The second identical scroll must not ask again while the first request is unanswered.
        list.onScrolled(0, 5);
        assertEquals(1, asked[0]);
        // setNoMore(false) marks the page as loaded and re-arms the trigger.
        list.setNoMore(false);
        list.onScrolled(0, 5);
        assertEquals(2, asked[0]);
        list.setNoMore(true);
        // Once no more pages remain, reaching the last row asks for nothing.
        list.onScrolled(0, 5);
        assertEquals(2, asked[0]);
    }
}
