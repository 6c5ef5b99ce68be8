/*
 * Checks ListBaseAdapter's paging calls with a minimal String adapter: setItems replaces the rows,
 * appendItems and addItems add after them, and clearItems empties them. An observer records each
 * range-insert notification's start and count. That shows later pages are announced as inserts at
 * the end.
 */
package com.yt.mylibrary.base.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Goods lists: the first page replaces the rows, each later page is added after them. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListLoadMoreTest {

    /**
     * A bare subclass: a platform row layout and no binding, since only data and notifications are
     * checked.
     */
    static class Adapter extends ListBaseAdapter<String> {
        Adapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId(int viewType) {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void bindItem(SuperViewHolder holder, int position) {
        }
    }

    @Test
    public void pagesAppendAndRefreshStartsOver() {
        Adapter adapter = new Adapter(RuntimeEnvironment.getApplication());
        List<int[]> inserted = new ArrayList<>();
        // Only range inserts are recorded; the first entry is appendItems', so setItems raises
        // none.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });
        adapter.setItems(Arrays.asList("a", "b"));
        adapter.appendItems(Arrays.asList("c", "d", "e"));
        adapter.addItems(Arrays.asList("f"));
        assertEquals(6, adapter.getItemCount());
        assertEquals("c", adapter.getDataList().get(2));
        // Worked numbers: two rows, then three inserted at position 2 (start 2, count 3), then one
        // at position 5, six in all with c at index 2.
        assertEquals(2, inserted.get(0)[0]);
        assertEquals(3, inserted.get(0)[1]);
        assertEquals(5, inserted.get(1)[0]);
        // setItems replaces all six rows with one, and clearItems then leaves none.
        adapter.setItems(Arrays.asList("x"));
        assertEquals(1, adapter.getItemCount());
        adapter.clearItems();
        assertEquals(0, adapter.getItemCount());
    }
}
