/*
 * Static helpers around the video player and Android views. They read the configured player
 * factory, resolve a content Uri to a file path, turn numeric play and player states into log
 * strings, and detach a view from its parent. The methods share no state and can be called in any
 * order.
 */
package com.yt.mylibrary.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 获取当前的PlayerFactory
     */
    public static Object getCurrentPlayerFactory() {
        VideoViewConfig config = VideoViewManager.getConfig();
        Object mPlayerFactory = null;
        try {
            // The factory is read by reflection from the private mPlayerFactory field of
            // VideoViewConfig. If the field is missing or inaccessible, the error is printed and
            // null is returned.
            Field field = config.getClass().getDeclaredField("mPlayerFactory");
            field.setAccessible(true);
            mPlayerFactory = field.get(config);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mPlayerFactory;
    }

    @SuppressLint("Range")
    public static String getFileFromContentUri(Context context,Uri uri) {
        if (uri == null) {
            return null;
        }
        // file: Uris already carry the path, so no query is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String filePath = null;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA,MediaStore.MediaColumns.DISPLAY_NAME};
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, filePathColumn, null, null, null);
        if (cursor != null) {
            try {
                // Only the first row is read, and a null cursor, an empty result or a missing DATA
                // column all give null. The cursor is closed in finally even if reading throws.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(filePathColumn[0]);
                    if (index >= 0) {
                        filePath = cursor.getString(index);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * @return 获取状态字符串
     */
    public static String playState2str(int playState) {
        String state;
        // Unknown codes fall back to "idle". For example, 3 gives "playState: playing" and -1
        // gives "playState: error".
        switch (playState) {
            case 0:
                state = "idle";
                break;
            case 1:
                state = "preparing";
                break;
            case 2:
                state = "prepared";
                break;
            case 3:
                state = "playing";
                break;
            case 4:
                state = "pause";
                break;
            case 5:
                state =  "playback completed";
                break;
            case 6:
                state = "buffering";
                break;
            case 7:
                state = "buffered";
                break;
            case -1:
                state = "error";
                break;
            default:
                state = "idle";
                break;
        }
        return String.format("playState: %s", state);
    }


    /**
     * 获取当前的播放器模式对应的字符串
     */
    public static String playerState2str(int playerState) {
        String state;
        // Only 11 and 12 have names, and every other value, for example 0, is reported as
        // "normal".
        switch (playerState) {
            case 11:
                state = "full screen";
                break;
            case 12:
                state = "tiny screen";
                break;
            default:
                state = "normal";
                break;
        }
        return String.format("playerState: %s", state);
    }

    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        LogUtil.Companion.getInstance().d("==removeViewFormParent:"+parent);
        // Only FrameLayout and LinearLayout parents are handled. A view inside any other parent
        // type, or with no parent, stays attached.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        } else if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).removeView(v);
        }
    }
}
