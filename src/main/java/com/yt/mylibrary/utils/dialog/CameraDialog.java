/*
 * Shows a full-width sheet at the foot of the screen with three tappable rows, and forwards each
 * tap to an optional photoCallback. initListener attaches a listener to the text views that
 * initView looks up, so it must run after initView. Each tap dismisses the dialog before the
 * callback is told which row was chosen.
 */
package com.yt.mylibrary.utils.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.app.BaseApplication;

public class CameraDialog extends AbsCustomDialog {
    private TextView photoTV, cameraTV, offTV,hintTv;
    private photoCallback callback;


    /**
     * Receives the choice made in the sheet; one method runs per tap, and only when a callback was
     * given.
     */
    public interface photoCallback {
        void choosePhoto();
        void chooseCamera();
        void chooseOff();
    }

    /**
     * Without a callback (the context-only constructor) a tapped row only dismisses the dialog.
     */
    public CameraDialog(Context context, photoCallback photoCallback) {
        super(context);

        callback = photoCallback;
    }

    public CameraDialog(Context context) {
        super(context);
    }

    /**
     * Width fills the parent and height wraps the rows, so with bottom gravity the sheet spans the
     * screen's width along its bottom edge.
     */
    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getWindowAnimationsResId() {
        return ResourceIds.DimenIds2.dialog_bottom_anim;
    }

    @Override
    public int getLayoutResID() {
        return ResourceIds.WideIds.dialog_camera;
    }

    @Override
    public void initView() {
        photoTV = findViewById(ResourceIds.ViewIds.tv_camera_photo);
        cameraTV = findViewById(ResourceIds.ViewIds.tv_camera_camera);
        offTV = findViewById(ResourceIds.ViewIds.tv_camera_off);
        hintTv=findViewById(ResourceIds.ViewIds.tv_camera_hint);
        if (BaseApplication.appAudit.equals("true")){
            hintTv.setVisibility(View.GONE);
        }else{
            hintTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // One listener serves all three rows and tells them apart by view id. It dismisses before
        // checking the callback, so with a null callback a tap still closes the dialog.
        View.OnClickListener listener = v -> {
            dismiss();
            if (callback == null) return;
            int id = v.getId();
            if (id == ResourceIds.ViewIds.tv_camera_photo) {
                callback.choosePhoto();
                dismiss();
            } else if (id == ResourceIds.ViewIds.tv_camera_camera) {
                callback.chooseCamera();
                dismiss();
            } else if (id == ResourceIds.ViewIds.tv_camera_off) {
                callback.chooseOff();
            }
        };
        photoTV.setOnClickListener(listener);
        cameraTV.setOnClickListener(listener);
        offTV.setOnClickListener(listener);
    }
}
