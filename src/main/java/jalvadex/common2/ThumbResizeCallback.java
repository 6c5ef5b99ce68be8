/*
 * Takes the result of resizing a downloaded thumbnail for a mini-program share and passes the
 * message, with a chosen thumbnail, to WeChatShare.sendMessage, which builds and sends the chat
 * request. Unlike ThumbFileCallback it holds no request or listener, because sendMessage creates
 * the request itself. Each branch ends in one sendMessage call: the file's bytes when they are
 * small enough, a recompressed JPEG when the file is too large but the result fits, or the default
 * thumbnail otherwise.
 */
package jalvadex.common2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.yt.mylibrary.utils.BitmapUtil;
import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.Recycler;
import com.yt.mylibrary.utils.file.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

import jalvadex.callback.FileCallback;

class ThumbResizeCallback implements FileCallback {
    final WXMediaMessage message;
    final Activity activity;

    ThumbResizeCallback(final WXMediaMessage message, final Activity activity) {
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        LogUtil.Companion.d("resizeImage", "onStart");
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.Companion.d("resizeImage", "onError");
        e.printStackTrace();
        WeChatShare.sendMessage(message, WeChatShare.defaultThumbBytes(activity));
    }

    @Override
    public void onSuccess(File imageFile) {
        byte[] bytes = FileUtil.getFileBytes(imageFile.getAbsolutePath());
        // File.length gives 0 for a missing file, while bytes comes from actually reading it; the
        // branches below test both values.
        long imageZoom = imageFile.length();
        LogUtil.Companion.d("resizeImage", "onSuccess bytes = " + bytes + ", size = " + imageZoom / 1024);
        // 128 * 1000 = 128,000 bytes. A 90,000-byte readable file is sent as is; a 200,000-byte
        // file is recompressed; unreadable bytes with a small size fall through to the final else
        // and use the default.
        if (bytes != null && imageZoom <= 128 * 1000) {
            // 大小合适，不需要再次压缩
            WeChatShare.sendMessage(message, bytes);
        } else if (imageZoom > 128 * 1000) {
            try {
                // Any failure while decoding, pressing or compressing is caught below and ends in
                // the default thumbnail, so the share is still sent.
                Bitmap bitmap = BitmapUtil.imagePress(BitmapFactory.decodeFile(imageFile.getAbsolutePath()), 128);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                byte[] newBytes = output.toByteArray();
                // Whole kilobytes by integer division, compared against 128 in 1024-byte units: a
                // 131,000-byte result gives 127 and is sent, 132,096 gives 129 and is replaced by
                // the default.
                double mid = newBytes.length / 1024;
                Recycler.recycle(bitmap);
                LogUtil.Companion.d("resizeImage", "imageZoom mid size = " + mid);
                if (mid > 128) {
                    //分享图标超出128k，采用默认图标
                    WeChatShare.sendMessage(message, WeChatShare.defaultThumbBytes(activity));
                } else {
                    WeChatShare.sendMessage(message, newBytes);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                WeChatShare.sendMessage(message, WeChatShare.defaultThumbBytes(activity));
            }
        } else {
            WeChatShare.sendMessage(message, WeChatShare.defaultThumbBytes(activity));
        }
    }
}
