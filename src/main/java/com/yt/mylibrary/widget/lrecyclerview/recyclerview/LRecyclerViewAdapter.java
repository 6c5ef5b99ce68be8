/*
 * Presents header views, then the rows of an inner adapter, then at most one footer view as a
 * single adapter. Positions shift by the header count in both directions: the observer registered
 * in the constructor forwards inner changes shifted up, and binding and tap reporting shift them
 * down. Headers and the footer are ready-made Views, each wrapped in a holder of the local
 * ViewHolder type, and never reach the inner adapter.
 */
package com.yt.mylibrary.widget.lrecyclerview.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter with header views before its rows and one footer (the load-more footer)
 * after them, and reports row taps by the row's position in the wrapped adapter.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener extends jalvadex.listener.OnItemClickListener {
    }

    public interface OnItemLongClickListener extends jalvadex.listener.OnItemLongClickListener {
    }

    /**
     * Each header gets its own view type, 10002 plus its index, so RecyclerView never hands one
     * header's holder to another; the inner adapter's types must stay clear of 10001 and of this
     * range.
     */
    private static final int TYPE_HEADER_BASE = 10002;
    private static final int TYPE_FOOTER = 10001;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private View footerView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    @SuppressWarnings("rawtypes")
    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        // Inner positions are shifted up by the current header count so RecyclerView updates the
        // right rows; a move is reported as a full change rather than mapped.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // A new header shifts every later position, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        addFooterView(view, true);
    }

    /** Sets the footer; with replace false an existing footer stays. */
    public void addFooterView(View view, boolean replace) {
        // With replace false, a footer already in place wins; replacing it refreshes the whole
        // list.
        if (footerView != null && !replace) {
            return;
        }
        footerView = view;
        notifyDataSetChanged();
    }

    /** Puts the load-more footer back in place in its first state (a new first page). */
    public void resetFooter(View footer) {
        // onReset runs before the footer is put back, so the footer shows its first state at once.
        if (footer instanceof jalvadex.loadmore.LoadMoreFooter) {
            ((jalvadex.loadmore.LoadMoreFooter) footer).onReset();
        }
        addFooterView(footer, true);
    }

    public View getFooterView() {
        return footerView;
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getFooterViewsCount() {
        return footerView == null ? 0 : 1;
    }

    public boolean isHeader(int position) {
        return position < headerViews.size();
    }

    public boolean isFooter(int position) {
        // The footer is always the last position. Example: 1 header, 3 rows and a footer give 5
        // positions: 0 is the header, 1 to 3 are the rows (inner 0 to 2) and 4 is the footer.
        return footerView != null && position == getItemCount() - 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + getFooterViewsCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER_BASE + position;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        // The inner adapter is asked with the position shifted down by the header count.
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // A View can have only one parent, so it is removed from any previous parent before a
            // new holder takes it.
            ViewHolder footerHolder = new ViewHolder(detach(footerView));
            // Never reuse a footer holder; it may hold a footer view that has since been replaced.
            footerHolder.setIsRecyclable(false);
            return footerHolder;
        }
        if (viewType >= TYPE_HEADER_BASE && viewType - TYPE_HEADER_BASE < headerViews.size()) {
            // The same header View is reused for every holder of its type.
            return new ViewHolder(detach(headerViews.get(viewType - TYPE_HEADER_BASE)));
        }
        // Any other type belongs to the inner adapter, which creates the holder.
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position) || isFooter(position)) {
            // Header and footer views arrive fully built, so there is nothing to bind.
            return;
        }
        final int adapterPosition = position - headerViews.size();
        innerAdapter.onBindViewHolder(holder, adapterPosition);
        if (onItemClickListener != null) {
            // The position is read at tap time rather than at bind time, so a row that has moved
            // since binding still reports its current inner index.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v,
                    holder.getAdapterPosition() - headerViews.size()));
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition() - headerViews.size());
                // Consuming the long press keeps a click from following it.
                return true;
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only holders that the inner adapter created are handed back to it; header and footer
        // holders are this class's own type.
        if (!(holder instanceof ViewHolder)) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
