/*
 * A dialog subclass whose layout id is 0 and whose setup hooks are all empty; neither constructor
 * stores anything, and the int passed to the second one is ignored.
 */
package com.yt.mylibrary.utils.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

public class AnimDialog extends AbsCustomDialog {
    private ImageView imageView;
    private AnimationDrawable animationDrawable;


    public AnimDialog(Context context) {
        super(context);
    }

    public AnimDialog(Context context, int anim) {
        super(context);
    }


    public AnimationDrawable getAnimationDrawable(){
        return (AnimationDrawable) imageView.getDrawable();
    }

    @Override
    public int getLayoutResID() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
