/*
 * Caches a row's child views by id in a SparseArray, so repeated binds of a recycled row skip
 * findViewById.
 */
package com.yt.mylibrary.base.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A ViewHolder that looks each child view up once and keeps it. */
public class SuperViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        // An id that was not found stores null and is looked up again on each call. The cast is
        // unchecked, so asking for the wrong view type fails at the caller's assignment.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View getView(int id) {
        return findView(id);
    }
}
