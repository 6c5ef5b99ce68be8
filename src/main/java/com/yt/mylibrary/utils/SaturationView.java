/*
 * A singleton that greys out or restores an activity's whole window. checkGray reads the server
 * config entry CLIENT_STYLE, where a paramValue of "1" means grey. setGray then puts a
 * zero-saturation color filter on the decor view through a hardware layer and records the state,
 * and the listener is told the result. A failed request changes nothing and does not call the
 * listener.
 */
package com.yt.mylibrary.utils;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import jalvadex.api.ApiEndpoints;
import jalvadex.api2.ApiClient;
import jalvadex.api2.EmptyRequest;
import jalvadex.api2.ResultCallback;
import jalvadex.json.JsonObject;

public class SaturationView {

    public interface OnGraySetListener {

        void onGraySet(boolean isGray);
    }

    /**
     * The paint and matrix are shared across calls; each call rewrites the saturation before
     * building a new filter.
     */
    private final Paint paint = new Paint();

    private final ColorMatrix cm = new ColorMatrix();

    private boolean isGray;

    private static SaturationView instance;

    public static SaturationView getInstance() {
        synchronized (SaturationView.class) {
            if (instance == null) {
                instance = new SaturationView();
            }
        }
        return instance;
    }

    private SaturationView() {
        isGray = false;
    }

    /**
     * 将view置灰或者全彩
     *
     * @param value 设置成0代表全灰，设置成1代表全彩
     */
    private void saturationView(View view, float value) {
        try {
            // 0代表全灰 1代表全彩
            cm.setSaturation(value);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            // A hardware layer drawn with this paint applies the filter to the view and everything
            // inside it.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setGray(Activity activity, boolean isGray) {
        // The view is changed only to turn grey, or to restore full colour after an earlier grey.
        // A false request while never grey leaves the view's layer alone.
        if (isGray) {
            saturationView(activity.getWindow().getDecorView(), isGray ? 0 : 1);
        } else if (this.isGray) {
            saturationView(activity.getWindow().getDecorView(), isGray ? 0 : 1);
        }
        this.isGray = isGray;
    }

    public void checkGray(final Activity activity, final OnGraySetListener onGraySetListener) {
        EmptyRequest request = new EmptyRequest();
        request.put("key", "CLIENT_STYLE");
        ApiClient.getInstance(activity).get(ApiEndpoints.sysConfigByKeyPath, request, new ResultCallback() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                // Only the exact text "1" means grey; any other value, including null, means full
                // colour.
                boolean isGray = "1".equals(jsonObject.getString("paramValue"));
                setGray(activity, isGray);
                // The listener must not be null, and it runs after the new state has been applied.
                onGraySetListener.onGraySet(isGray);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    public boolean isGray() {
        return isGray;
    }
}
