/*
 * Fills a WeChat web-page share's thumbnail once a downloaded image has been resized, then sends
 * the prepared request and reports it to the optional ShareCallback. WeChatShare.shareWebPage
 * builds the message, the request and the callback, and hands all three to this object until the
 * resize finishes. The request already refers to that same message, so setting message.thumbData
 * here changes what gets sent. Each path picks one thumbnail and sends the request once: the
 * file's own bytes, a recompressed JPEG, or the default thumbnail.
 */
package jalvadex.common2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.yt.mylibrary.utils.BitmapUtil;
import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.Recycler;
import com.yt.mylibrary.utils.file.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

import jalvadex.callback.FileCallback;

class ThumbFileCallback implements FileCallback {
    /**
     * The same object the request carries as req.message; writing its thumbData here is what puts
     * the thumbnail into the outgoing share.
     */
    final WXMediaMessage message;
    final Activity activity;
    final SendMessageToWX.Req req;
    final ShareCallback callback;

    ThumbFileCallback(final WXMediaMessage message, final Activity activity, final SendMessageToWX.Req req,final ShareCallback callback) {
        this.message = message;
        this.activity = activity;
        this.req = req;
        this.callback = callback;
    }

    @Override
    public void onStart() {

    }

    /**
     * A failed resize does not cancel the share: the default thumbnail is used, the request is
     * still sent, and the listener is still told.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        LogUtil.Companion.d("==e:"+e.getMessage());
        message.thumbData = WeChatShare.defaultThumbBytes(activity);
        // 发送请求
        WxActions.getApi().sendReq(req);
        if(callback!=null)
            callback.onSent();
    }

    @Override
    public void onSuccess(File imageFile) {
        LogUtil.Companion.d("==bytes1:"+imageFile);
        // A null result from reading the file is not an error here; the outer else below falls
        // back to the default thumbnail.
        byte[] bytes = FileUtil.getFileBytes(imageFile.getAbsolutePath());
        LogUtil.Companion.d("==bytes2:"+(bytes == null?-1:bytes.length));
        if (bytes != null) {
            // 32 * 1024 = 32,768 bytes. A file at or under that is used unchanged; a larger one is
            // decoded and recompressed.
            if (bytes.length > 32 * 1024) {
                //大于32k
                try {
                    // Anything thrown while decoding, pressing or compressing lands in the catch
                    // below and falls back to the default thumbnail, so the request is still sent.
                    Bitmap bitmap = BitmapUtil.imagePress(BitmapFactory.decodeFile(imageFile.getAbsolutePath()), 32);
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    byte[] newBytes = output.toByteArray();
                    // Integer division happens before widening to double, so mid is whole
                    // kilobytes rounded down: 33,500 bytes gives 32 and is kept, while 33,800
                    // gives 33 and is replaced by the default.
                    double mid = newBytes.length / 1024;
                    // Recycled only after its pixels have been copied into newBytes, so the
                    // thumbnail no longer depends on the bitmap.
                    Recycler.recycle(bitmap);
                    LogUtil.Companion.d("resizeImage", "imageZoom mid size = " + mid);
                    if (mid > 32) {
                        //分享图标超出32k，采用默认图标
                        message.thumbData = WeChatShare.defaultThumbBytes(activity);
                    } else {
                        message.thumbData = newBytes;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    message.thumbData = WeChatShare.defaultThumbBytes(activity);
                }
            } else {
                //压缩后小于32k
                message.thumbData = bytes;
            }
        } else {
            message.thumbData = WeChatShare.defaultThumbBytes(activity);
        }

        // 发送请求
        WxActions.getApi().sendReq(req);
        // onSent fires right after sendReq, whatever sendReq returns, on the same path for both
        // small and recompressed thumbnails.
        if(callback!=null)
            callback.onSent();
    }
}
