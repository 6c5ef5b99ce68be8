/*
 * Abstract base for ListView adapters. It holds a context, an inflater created once from that
 * context, and a list that can be swapped. Count, item and id are answered from that list, and
 * subclasses build the row views.
 */
package jalvadex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * ListView BaseAdapter 抽取类
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context context;
    protected LayoutInflater inflater;
    protected List<T> data;

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public List<T> getData() {
        return data;
    }

    public View inflate2(@LayoutRes int resId, ViewGroup root, boolean attachToRoot) {
        return inflater.inflate(resId, root, attachToRoot);
    }

    /**
     * Only replaces the list reference, so the ListView shows new rows after notifyDataSetChanged
     * is called, which this method does not do.
     */
    public void setData(List<T> dataList) {
        this.data = dataList;
    }

    public BaseListAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.data = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView is simply empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null, and a position outside the list throws from List.get.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever rows are added or removed.
        return position;
    }
}
