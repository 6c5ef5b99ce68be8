/*
 * Builds a centered toast whose view is an inflated custom layout holding a text view and an icon.
 * The private constructor does all setup, so makeText is the only way to get an instance. The
 * wrapped Toast is created once there and then reused by setGravity and show.
 */
package com.yt.mylibrary.utils.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.yt.mylibrary.ResourceIds;

public class CustomToast {
    private Toast mToast;

    /**
     * The inflated layout must contain the toastText and toastIcon views; otherwise findViewById
     * returns null and the setText or setImageResource call below throws.
     */
    private CustomToast(Context context, CharSequence text, int drable, int duration) {

        // 加载你要装载的 Toast 布局
        View layout = LayoutInflater.from(context).inflate(ResourceIds.WideIds.toastLayout, null);
        // 找到它们的控件
        TextView textView = layout.findViewById(ResourceIds.ViewIds.toastText);
        ImageView imageView = layout.findViewById(ResourceIds.ViewIds.toastIcon);
        // 设置 Toast 提示显示内容或者是图标
        textView.setText(text);
        imageView.setImageResource(drable);

        // The toast shows the inflated layout through setView rather than the platform's default
        // text view.
        mToast = new Toast(context);

        mToast.setDuration(duration);
        // Centered with zero offsets by default; calling setGravity before show overrides this.
        mToast.setGravity(Gravity.CENTER, 0,0);

        mToast.setView(layout);
    }

    public static CustomToast makeText(Context context, CharSequence text, int drable, int duration) {
        return new CustomToast(context, text, drable, duration);
    }


    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (mToast != null) {
            mToast.setGravity(gravity, xOffset, yOffset);
        }
    }

    public void show() {
        if (mToast != null) {
            mToast.show();
        }
    }

}
