/*
 * Static helpers that show short text messages in one of two ways. One is the external ToastUtil.
 * The other is a single platform Toast kept in a static field and shared by showToastBottom and
 * showToastFast. Both of those update that Toast's text instead of creating another once it
 * exists.
 */
package com.yt.mylibrary.utils.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.utils.TCSystemUtil;

import jalvadex.json.JsonObject;
import jalvadex.utils.ToastUtil;

public class TCToastUtils {
    private static Toast mToast;

    public static void showToast(final String text) {
        // Uses the context held by the BaseApplication instance, so callers need not pass one.
        showToast(BaseApplication.getInstance().getmContext(), text);
    }

    public static void showToast(final Context context, final String text) {
        try {
            // A null context or an empty text returns without showing anything; any exception
            // thrown inside is caught and only printed.
            if (!(context == null || TextUtils.isEmpty(text))) {
                // 以 "Index:" 开头的提示不显示
                if (text.startsWith("Index:")) {
                    return;
                }
                ToastUtil.setGravity(Gravity.CENTER, 0, 0);
                ToastUtil.show(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastBottom(final Context context, final String text) {
        try {
            if (!(context == null || TextUtils.isEmpty(text))) {
                // If getNotifiState returns true, the shared platform Toast is shown at the bottom
                // raised by 50 pixels; otherwise ToastUtil shows it at the bottom with no offset.
                if (TCSystemUtil.getNotifiState(context)) {
                    if (mToast == null) {
                        mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                    } else {
                        mToast.setText(text);
                    }
                    mToast.setGravity(Gravity.BOTTOM, 0, 50);
                    mToast.show();
                } else {
                    ToastUtil.setGravity(Gravity.BOTTOM, 0, 0);
                    ToastUtil.show(text);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the JSON object's "msg" string only when it is non-empty, reusing the shared Toast
     * with vertical centering and a 50-pixel y offset.
     */
    public static void showToastFast(final Context context, JsonObject jsonObject2) {
        String text = jsonObject2.getString("msg");
        if (!TextUtils.isEmpty(text)) {
            if (mToast == null) {
                mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(text);
            }
            mToast.setGravity(Gravity.CENTER_VERTICAL, 0, 50);
            mToast.show();
        }
    }
}
