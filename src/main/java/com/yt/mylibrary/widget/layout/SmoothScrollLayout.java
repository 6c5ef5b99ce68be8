/*
 * Self-scrolling ticker that inflates a layout holding a RecyclerView and shows the given strings
 * as a list with no end. setData fills the adapter and starts a loop: ScrollHandler calls
 * autoScroll, which moves the list a few pixels and posts the next message 100 ms later. The
 * adapter repeats the strings by reporting Integer.MAX_VALUE items and mapping each position back
 * onto the list with a modulo.
 */
package com.yt.mylibrary.widget.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yt.mylibrary.ResourceIds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SmoothScrollLayout extends FrameLayout {

    private ScrollHandler scrollHandler;
    private ContentAdapter adapter;
    private RecyclerView recyclerView;

    public SmoothScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmoothScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, ResourceIds.WideIds.SMOOTH_SCROLL_LAYOUT,this);
        // The handler is built on the thread that runs the constructor and uses that thread's
        // Looper, so autoScroll runs on the same thread.
        scrollHandler = new ScrollHandler(this);
        adapter = new ContentAdapter();
        recyclerView = findViewById(ResourceIds.ViewIds.RECYCLER_VIEW);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Each call scrolls 2 px and queues message 0 again after 100 ms, so once started the loop
     * keeps itself going at roughly 20 px per second.
     */
    public void autoScroll(){
        recyclerView.smoothScrollBy(0,2);
        scrollHandler.sendEmptyMessageDelayed(0,100);
    }

    /**
     * An empty list starts no scrolling. Each call with items replaces any pending message, so
     * only one loop runs.
     */
    public void setData(List<String> list){
        adapter.setItems(list);
        if(list != null && list.size()>0){
            scrollHandler.removeMessages(0);
            scrollHandler.sendEmptyMessageDelayed(0,100);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false means neither this layout nor the list receives any touch, so the user
        // cannot drag the list or stop the scroll.
        return false;
    }

    private static class ScrollHandler extends Handler{

        /**
         * Held weakly so that queued messages do not keep the layout alive; once the layout is
         * collected, handleMessage does nothing and the loop ends.
         */
        private WeakReference<SmoothScrollLayout> layoutRef;

        public ScrollHandler(SmoothScrollLayout layout){
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(layoutRef.get() != null){
                layoutRef.get().autoScroll();
            }
        }
    }

    private static class ContentAdapter extends RecyclerView.Adapter<TextViewHolder>{

        private List<String> items = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
            // position % size maps the endless positions back onto the list: with 3 items,
            // position 7 shows item 1. Each string is shown wrapped in double quotes.
            holder.bind("\""+items.get(position % items.size())+"\"");
        }

        @NonNull
        @Override
        public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.WideIds.SCROLL_ITEM,parent,false);
            return new TextViewHolder(view);
        }

        /**
         * Copies into the adapter's own list; null clears it, which drops the item count to 0.
         */
        public void setItems(List<String> list){
            items.clear();
            if(list != null){
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        public ContentAdapter(){
        }

        @Override
        public int getItemCount() {
            // A non-empty list reports Integer.MAX_VALUE rows, so scrolling never reaches an end.
            return items.size()>0?Integer.MAX_VALUE:0;
        }
    }

    private static class TextViewHolder extends RecyclerView.ViewHolder{

        private TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(ResourceIds.ViewIds.TEXT_VIEW);
        }

        public void bind(String content){
            textView.setText(content);
        }
    }
}
