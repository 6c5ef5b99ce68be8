/*
 * Supplies pages for a full-screen image pager. Each page inflates an item layout, loads the image
 * address stored at its position into a zoomable PhotoView, and closes the hosting activity on a
 * tap. The list of address strings comes in through the constructor, and createItemView reads it
 * by position.
 */
package com.yt.mylibrary.function.bigimg;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.base.adapter.BasePVAdapter;
import com.yt.mylibrary.utils.BitmapUtil;
import com.yt.mylibrary.utils.system.SysUtil;

import java.util.List;

import jalvadex.photoview.OnPhotoTapListener;
import jalvadex.photoview.OnViewTapListener;

public class BigImgAdapter extends BasePVAdapter<String> {
    public BigImgAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public View createItemView(ViewGroup container, String item, int position) {
        // The layout is inflated without a parent, so it is not attached here; the view is only
        // returned to the caller.
        View view = LayoutInflater.from(context).inflate(ResourceIds.WideIds.item_big_img, null);
        PhotoView photoView = view.findViewById(ResourceIds.ViewIds.photo_view);
        BitmapUtil.displayImage(data.get(position), photoView, context);
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // Both tap listeners do the same thing: they resolve the hosting activity from the
                // context and finish it, so a tap dismisses the viewer. If no activity is
                // resolved, the tap is ignored.
                Activity activity = SysUtil.INSTANCE.getActivity(context);
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                Activity activity = SysUtil.INSTANCE.getActivity(context);
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        return view;
    }

}
