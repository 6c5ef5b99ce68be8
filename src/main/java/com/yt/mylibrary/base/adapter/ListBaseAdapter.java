/*
 * Base RecyclerView adapter that owns the row list and leaves layout and binding to subclasses.
 * onCreateViewHolder inflates getLayoutId(viewType) into a SuperViewHolder, and onBindViewHolder
 * hands the position to bindItem. Changes should go through the list methods, so the matching
 * notify call reaches the RecyclerView.
 */
package com.yt.mylibrary.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the app's list adapters. A subclass names the row layout per view type and binds a row.
 * The rows live in one list (items, also named mDataList / getDataList()): setItems replaces the
 * page, appendItems / addItems add the next page at the end (load more), clearItems empties it.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context context;
    protected List<T> items = new ArrayList<>();
    /**
     * The same list object as items, not a copy. Writes through either name are seen by both, but
     * reassigning one field does not move the other.
     */
    protected List<T> mDataList = items;

    public ListBaseAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void bindItem(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with a null context.
        LayoutInflater inflater = LayoutInflater.from(context != null ? context : parent.getContext());
        View itemView = inflater.inflate(getLayoutId(viewType), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getDataList() {
        return items;
    }

    /** The first page: the list becomes these rows. */
    public void setItems(Collection<? extends T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // A full refresh, since old and new sizes can differ in any way; a null list simply
        // empties the adapter.
        notifyDataSetChanged();
    }

    /** The next page, added after the rows already shown. */
    public void appendItems(Collection<? extends T> list) {
        // Null or empty input changes nothing and sends no notification.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The old size is where the new rows begin: 20 rows shown plus 10 new ones notifies
        // positions 20 to 29 as inserted.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addItems(Collection<? extends T> list) {
        appendItems(list);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clear() {
        clearItems();
    }
}
