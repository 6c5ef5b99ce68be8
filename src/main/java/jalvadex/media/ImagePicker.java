/*
 * Resolves image uris returned by pickers or the camera into local file paths, and re-saves the
 * images as new files. It also launches the system image picker, video picker and camera once
 * runtime permissions are granted. Every launch method first asks the injected PermissionChecker.
 * If any permission is denied, it starts TCPermissionsActivity instead of the picker. Results come
 * back to the caller's activity: getImageFromIntent or getImageFromUri turns the returned uri into
 * a path through getPathFromUri, reloads it with BitmapUtil.getClipBitmap and hands it to
 * processImage and then saveCroppedBitmap, which returns the new file's path or an empty string.
 * The camera paths share photoFile, saveFolder and photoName, because the target file is created
 * before the camera starts and is read back later through getPhotoFile.
 */
package jalvadex.media;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import androidx.core.content.FileProvider;

import com.yt.mylibrary.permiss.TCPermissionsActivity;
import com.yt.mylibrary.utils.BitmapUtil;
import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.TCSystemUtil;
import com.yt.mylibrary.utils.dialog.AbsCustomDialog;
import com.yt.mylibrary.utils.dialog.HintDialog;
import com.yt.mylibrary.utils.toast.TCToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import jalvadex.permission.PermissionChecker;

/**
 * Instances are built only through create, because the constructor is private; every instance must
 * be given the PermissionChecker that the launch methods query.
 */
public class ImagePicker {
    /**
     * Holds the dialog built on the channel-specific branches of pickImageWithDialog and
     * takePhotoWithDialog; the anonymous callbacks dismiss it through this field, so each call
     * replaces the previous dialog.
     */
    HintDialog hintDialog;
    /**
     * Queried before every picker or camera launch except takePhoto; anyPermissionDenied returning
     * true sends the user to the permission screen instead.
     */
    private PermissionChecker permissionsChecker;

    private ImagePicker(PermissionChecker permissionsChecker) {
        this.permissionsChecker = permissionsChecker;
    }

    /**
     * 根据Uri获取文件路径
     *
     * @param context - 上下文
     * @param uri     - 媒体文件的Uri
     * @return 文件路径，无法解析时返回null
     */
    @SuppressLint("NewApi")
    public static String getPathFromUri(final Context context, final Uri uri) {
        LogUtil.Companion.getInstance().e("==uri:" + uri);

        // Document uris carry an id of the form "type:rest" whose meaning depends on the providing
        // app, so each known provider is resolved separately; plain content and file uris go
        // through the later branches.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (UriHelper.isExternalStorageDocument(uri)) {
                // For an id such as "primary:DCIM/a.jpg", split gives type "primary" and split[1]
                // "DCIM/a.jpg", so the result is the external storage root followed by
                // "/DCIM/a.jpg".
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                // Only the primary volume is mapped; any other volume drops out of this branch and
                // the method reaches the final return null.
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }

                // TODO handle non-primary volumes
            } else if (UriHelper.isDownloadsDocument(uri)) {
                // DownloadsProvider
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                return getDataColumn(context, contentUri, null, null);
            } else if (UriHelper.isMediaDocument(uri)) {
                // MediaProvider
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;// 获取图像的外部内容 URI
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;//获取视频的外部内容URI
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;//获取音频的外部内容URI
                }
                // For media documents the part after the colon is the row id, so "image:1234"
                // selects the row with _id 1234 from the images table chosen above.
                final String selection = "_id=?";
                final String[] selectionArgs = new String[]{
                        split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {      // MediaStore (and general)
            // Return the remote address
            if (UriHelper.isGooglePhotosUri(uri))
                return uri.getLastPathSegment();
            // Any other content uri is queried directly for its data column; a provider without
            // that column makes getColumnIndexOrThrow throw, and only getPathSafely turns that
            // into an empty string.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {  // File
            // A file uri already holds the path, so no query is needed.
            return uri.getPath();
        }
        return null;
    }

    /**
     * Queries only the MediaStore DATA column for the given uri and selection, and returns the
     * first row's value. It returns null when the query returns no cursor or no rows.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {
                column
        };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // moveToFirst returns false on an empty result, so an unknown id yields null rather
            // than an exception.
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            // The cursor is closed in finally, so it is released even when getColumnIndexOrThrow
            // or getString throws.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * 创建一个 ImagePicker 实例的静态的工厂方法
     *
     * @return 新的 ImagePicker 实例
     */
    public static ImagePicker create(PermissionChecker permissionsChecker) {
        return new ImagePicker(permissionsChecker);
    }


    /**
     * 拍照保存的文件
     */
    private File photoFile;
    /**
     * 默认的选图请求码
     */
    private int pickCode = 2;
    /**
     * 文件保存的目录
     */
    private String saveFolder = "/jalvadex";
    /**
     * 文件名，为空时按时间生成
     */
    private String photoName = null;

    /**
     * Builds the camera target file and its content uri. On API 30 and up the folder is the
     * app-specific DCIM directory; below that it is the shared external root, each followed by
     * saveFolder. Returns null when storage is not mounted or any step throws; the exception is
     * only printed.
     */
    private Uri getOutputUri(Activity mActivity) {
        String PhotoPath;
        Uri uri;
        if (isSdCardMounted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PhotoPath = mActivity.getExternalFilesDir(Environment.DIRECTORY_DCIM) + saveFolder;
            } else {
                PhotoPath = Environment.getExternalStorageDirectory() + saveFolder;
            }
            try {
                File file = new File(PhotoPath);
                if (!file.exists()) {
                    // mkdirs creates every missing parent, so a nested saveFolder such as "/a/b"
                    // also works.
                    file.mkdirs();
                }
                // photoFile is overwritten on each call, so getPhotoFile reflects only the most
                // recent camera launch.
                photoFile = new File(PhotoPath, getPhotoName());
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }
                // The camera app needs a content uri it can be granted access to, so the file is
                // wrapped through FileProvider under this authority rather than passed as a file
                // path.
                uri = FileProvider.getUriForFile(mActivity, "com.yt.jalvadex.provider", photoFile);//通过FileProvider创建一个content类型的Uri
                return uri;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 判断sdcard是否被挂载
     */
    private boolean isSdCardMounted() {

        // Only the exact MEDIA_MOUNTED state counts, so storage that is mounted read-only also
        // returns false and blocks the camera paths.
        String sdStatus = Environment.getExternalStorageState();
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }


    /**
     * 进行内存回收
     *
     * @param bitmap 要回收的位图
     */
    public void recycleBitmap(Bitmap bitmap) {
        // Null and already recycled bitmaps are skipped, so calling this twice on the same bitmap
        // is harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * The bitmap passed in is only recycled: a fresh one is always reloaded from path with
     * BitmapUtil.getClipBitmap. The extension test accepts .jpeg, .png and .jpg in all-lower or
     * all-upper case, so a mixed-case name such as "a.Jpg" gets the unsupported-format toast. The
     * result is the saved file's path, or an empty string after a toast.
     */
    public String processImage(Activity mActivity, String path, Bitmap bitmap) {
        recycleBitmap(bitmap);
        // 获取图片路径对应的位图
        bitmap = BitmapUtil.getClipBitmap(path);
        if (bitmap == null) {
            TCToastUtils.showToast(mActivity, "图片路径错误！");
            return "";
        }
        if (path.endsWith(".jpeg") || path.endsWith(".JPEG")) {
            return saveCroppedBitmap(mActivity, bitmap, path);
        } else if (path.endsWith(".png") || path.endsWith(".PNG")) {
            return saveCroppedBitmap(mActivity, bitmap, path);
        } else if (path.endsWith(".jpg") || path.endsWith(".JPG")) {
            return saveCroppedBitmap(mActivity, bitmap, path);
        } else {
            TCToastUtils.showToast(mActivity, "选择图片不支持！");
            return "";
        }
    }

    public String processImageWithRatio(Activity mActivity, String path, Bitmap bitmap, int aspectRatio) {
        recycleBitmap(bitmap);
        bitmap = BitmapUtil.getClipBitmap(path);
        if (bitmap == null) {
            TCToastUtils.showToast(mActivity, "图片路径错误！");
            return "";
        }
        if (path.endsWith(".jpeg") || path.endsWith(".JPEG")) {
            return saveCroppedBitmap(mActivity, bitmap, path);
        } else if (path.endsWith(".png") || path.endsWith(".PNG")) {
            return saveCroppedBitmap(mActivity, bitmap, path);
        } else if (path.endsWith(".jpg") || path.endsWith(".JPG")) {
            return saveCroppedBitmap(mActivity, bitmap, path);
        } else {
            TCToastUtils.showToast(mActivity, "选择图片不支持！");
            return "";
        }
    }

    /**
     * Writes a new file under jalvadex/imgs, in the app-specific DCIM directory on API 30 and up
     * and in the shared external root below that, and returns its absolute path. The base name
     * comes from the current time in milliseconds, and the source path's extension decides the
     * temp name chosen below.
     */
    @SuppressLint({"SdCardPath", "NewApi"})
    public String saveCroppedBitmap(Activity mActivity, Bitmap bitmap, String path) {
        // Each candidate name makes its own currentTimeMillis call, so the three names can differ
        // by a millisecond; only the one matching the source extension is used.
        String path_jpg = System.currentTimeMillis() + "_temp.jpg";
        String path_png = System.currentTimeMillis() + "_temp.png";
        String path_gif = System.currentTimeMillis() + "_temp.gif";
        File temp = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            temp = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/jalvadex/imgs");
        } else {
            temp = new File(Environment.getExternalStorageDirectory() + "/jalvadex/imgs");
        }

        // The imgs directory has to exist before createNewFile runs below, otherwise that call
        // throws IOException and the method returns an empty string.
        if (!temp.exists()) {
            temp.mkdirs();
        }

        if (path.endsWith(".jpeg") || path.endsWith(".JPEG")) {
            temp = new File(path_gif.trim());
        } else if (path.endsWith(".jpg") || path.endsWith(".JPG")) {
            temp = new File(path_jpg.trim());
        } else if (path.endsWith(".png") || path.endsWith(".PNG")) {
            temp = new File(path_png.trim());
        }
        // Only the name of temp matters from here on. When the method is called through
        // processImage, temp has already been replaced by one of the bare-name files, never left
        // as the directory.
        String fileName = temp.getName();
        String newFileName = fileName;
        String suffix = "";
        // The name is split at the last dot, so "123_temp.jpg" gives newFileName "123_temp" and
        // suffix ".jpg". The output is then ".../jalvadex/imgs/123_temp_cropped.jpg".
        int i = fileName.lastIndexOf(".");
        if (i != -1) {
            newFileName = fileName.substring(0, i);
            suffix = fileName.substring(i);
        }
        // The jpg and jpeg branches below write this converted bitmap, while the png branch writes
        // the original bitmap that was passed in.
        Bitmap convertedBitmap = BitmapUtil.getBitmap(bitmap);
        //定义裁剪后图片存放的路径
        String new_path = "";
        // The output folder is chosen by the same API 30 test as the directory created above, so
        // the file is always created inside a directory that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new_path = mActivity.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/jalvadex/imgs/" + newFileName + "_cropped" + suffix;
        } else {
            new_path = Environment.getExternalStorageDirectory() + "/jalvadex/imgs/" + newFileName + "_cropped" + suffix;
        }
        LogUtil.Companion.getInstance().d("==newFilePath:" + new_path);
        File newImg = new File(new_path);
        try {
            newImg.createNewFile();
            FileOutputStream fos = new FileOutputStream(new_path);
            if (path.endsWith(".jpeg") || path.endsWith(".JPEG")) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                convertedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } else if (path.endsWith(".jpg") || path.endsWith(".JPG")) {
                convertedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } else if (path.endsWith(".png") || path.endsWith(".PNG")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            // The stream is flushed and closed before the path is returned, so the file is
            // complete when the caller opens it.
            fos.flush();
            fos.close();
            return new_path;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Handles a picker result intent. A null intent or one without data shows a toast and returns
     * an empty string. Otherwise the data uri is resolved to a path and passed to processImage,
     * and its path or empty string is returned.
     */
    public String getImageFromIntent(Activity mActivity, Intent intent) {
        String new_path = "";
        Bitmap bitmap;
        if (intent == null) {
            TCToastUtils.showToast(mActivity, "选择图片文件出错");
            return "";
        }
        Uri mImageCaptureUri = intent.getData();
        if (mImageCaptureUri == null) {
            TCToastUtils.showToast(mActivity, "选择图片文件出错");
            return "";
        }
        String s = "" + mImageCaptureUri;
        if (s.contains("file://")) {
            String path = mImageCaptureUri.getPath();
            bitmap = BitmapUtil.getClipBitmap(path);
            new_path = processImage(mActivity, path, bitmap);
        } else {
            String path = getPathSafely(mActivity, mImageCaptureUri);
            if (path != null && !path.equals("")) {
                // This bitmap is recycled at the start of processImage, which reloads the image
                // from the same path.
                bitmap = BitmapUtil.getClipBitmap(path);
                new_path = processImage(mActivity, path, bitmap);
            } else {
                TCToastUtils.showToast(mActivity, "选择图片文件不正确");
            }
        }
        return new_path;
    }

    /**
     * With photoName unset, the name is formatted from the current time in a Locale.CHINA calendar
     * using the pattern yyyyMMdd_hhmmss plus ".jpg". A name set through setPhotoName is returned
     * unchanged, so every capture targets that same file.
     */
    public String getPhotoName() {
        return photoName == null ? DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg" : photoName;
    }

    /**
     * Resolves a uri delivered directly, for example from a result callback, in the same way as
     * getImageFromIntent, but without the null checks on an intent.
     */
    public String getImageFromUri(Activity mActivity, Uri result) {
        Bitmap bitmap;
        String new_path = "";
        String s = "" + String.valueOf(result);
        if (s.contains("file://")) {
            String path = result.getPath();
            bitmap = BitmapUtil.getClipBitmap(path);
            new_path = processImage(mActivity, path, bitmap);
        } else {
            String path = getPathSafely(mActivity, result);
            if (path != null && !path.equals("")) {
                bitmap = BitmapUtil.getClipBitmap(path);
                new_path = processImage(mActivity, path, bitmap);
            } else {
                TCToastUtils.showToast(mActivity, "选择图片文件不正确");
            }
        }
        return new_path;
    }


    public String getSaveFolder() {
        return saveFolder;
    }


    public File getPhotoFile() {
        return photoFile;
    }

    /**
     * Default request code 2; pickImageWithDialog falls back to it when it is given -1.
     */
    public int getPickCode() {
        return pickCode;
    }

    /**
 * 获取Uri对应的文件路径，出现异常时返回空字符串
 */
public String getPathSafely(Context context, Uri uri) {
    // Wraps getPathFromUri so that failures such as a malformed id or a missing column become an
    // empty string. A plain miss still returns null, so callers test for both.
    try {
        return ImagePicker.getPathFromUri(context, uri);
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}

    /**
     * On API 33 and up the media permissions replace the storage ones. If any of the three
     * permissions is denied, only the permission screen starts, so the caller must invoke this
     * again after the grant.
     */
    public void pickImage(Activity mActivity, int pickCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                return;
            }
        } else {
            if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
        }
        Intent intent = new Intent();
        intent.setType("*/*");//选择图片或视频
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        mActivity.startActivityForResult(intent, pickCode);

    }


    /**
     * Opens an image-only GET_CONTENT picker on the images content uri once permissions are
     * granted. For one channel value returned by TCSystemUtil.getChannel, it also builds a
     * HintDialog whose confirm button requests the missing permissions again. The dialog is shown
     * only when a permission is denied, right after the permission screen is started.
     */
    public void pickImageWithDialog(Activity mActivity, int pickCode) {
        String channel = TCSystemUtil.getChannel(mActivity);
        if (channel.equals("huawei")) {
            hintDialog = new HintDialog(mActivity, new AbsCustomDialog.Callback() {
                @Override
                public void clearn() {
                    hintDialog.dismiss();
                }

                @Override
                public void confrim() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                            TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                        }
                    } else {
                        if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                    // The dialog is dismissed after confirm whether or not a request was started,
                    // so a second tap cannot start another one.
                    hintDialog.dismiss();
                }
            }, "获取摄像头权限，用于拍照使用，获取照片和视频权限，用于访问你的照片和视频，您确定是否使用");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                    TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                    hintDialog.show();
                } else {
                    Intent videoListIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    videoListIntent.setType("image/*");
                    if (pickCode == -1) {
                        mActivity.startActivityForResult(videoListIntent, this.pickCode);
                    }
                    mActivity.startActivityForResult(videoListIntent, pickCode);
                }
            } else {
                if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    hintDialog.show();
                } else {
                    Intent videoListIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    videoListIntent.setType("image/*");
                    if (pickCode == -1) {
                        mActivity.startActivityForResult(videoListIntent, this.pickCode);
                    }
                    mActivity.startActivityForResult(videoListIntent, pickCode);
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                    TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                    return;
                }
            } else {
                if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return;
                }
            }
            Intent videoListIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            videoListIntent.setType("image/*");
            if (pickCode == -1) {
                pickCode = this.pickCode;
                mActivity.startActivityForResult(videoListIntent, pickCode);
            }
            mActivity.startActivityForResult(videoListIntent, pickCode);
        }


    }


    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }


    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }


    public void pickVideo(Activity mActivity, int pickCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                return;
            }
        } else {
            if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
        }
        try {
            mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI), pickCode);
        } catch (Exception e) {
            e.printStackTrace();
            //默认的匹配找不到时
            try {
                Intent openAlbum = new Intent(Intent.ACTION_GET_CONTENT);
                openAlbum.setType("video/*");
                openAlbum.addCategory(Intent.CATEGORY_OPENABLE);
                mActivity.startActivityForResult(openAlbum, pickCode);
            } catch (Exception e2) {
                e2.printStackTrace();
                TCToastUtils.showToast("打开手机默认视频选择器失败");
            }

        }
    }


    /**
     * The value is appended directly to a directory path, so it needs a leading slash, as in the
     * default "/jalvadex".
     */
    public void setSaveFolder(String picFileName) {
        this.saveFolder = picFileName;
    }

    public void setPickCode(int pickCode) {
        this.pickCode = pickCode;
    }


    /**
     * Prepares the output file inline, much like getOutputUri, but with its own FileProvider
     * authority, and hands the uri to the camera through EXTRA_OUTPUT. The camera writes the image
     * into that uri, so the caller reads it back from getPhotoFile after the result arrives, not
     * from the result intent.
     */
    public void takePhoto(Activity mActivity, int pickCode) {
        if (isSdCardMounted()) {
            String PhotoPath;
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PhotoPath = mActivity.getExternalFilesDir(Environment.DIRECTORY_DCIM) + saveFolder;
            } else {
                PhotoPath = Environment.getExternalStorageDirectory() + saveFolder;
            }
            try {
                File file = new File(PhotoPath);
                if (!file.exists()) {
                    file.mkdir();
                }
                // Reusing the same photoName overwrites the earlier capture, because an existing
                // file is kept and handed to the camera again.
                photoFile = new File(PhotoPath, getPhotoName());
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }
                uri = FileProvider.getUriForFile(mActivity, "com.yt.jalvadex.fileprovider", photoFile);//通过FileProvider创建一个content类型的Uri
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Both grants are needed: the camera app writes into the uri, and without the
                // write grant it cannot open it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                mActivity.startActivityForResult(intent, pickCode);
            } catch (Exception e) {
                // Any failure while creating the directory, the file or the uri, or while
                // launching the camera, ends here with a toast.
                TCToastUtils.showToast(mActivity, "文件夾不存在!");
            }
        } else {
            TCToastUtils.showToast(mActivity, "SD卡不存在!");
        }
    }


    /**
     * Uses the same channel and permission flow as pickImageWithDialog, then launches the camera
     * with the uri from getOutputUri.
     */
    public void takePhotoWithDialog(Activity mActivity, int pickCode) {
        String channel = TCSystemUtil.getChannel(mActivity);
        if (channel.equals("huawei")) {
            hintDialog = new HintDialog(mActivity, new AbsCustomDialog.Callback() {
                @Override
                public void clearn() {
                    hintDialog.dismiss();
                }

                @Override
                public void confrim() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                            TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                        }
                    } else {
                        if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                    hintDialog.dismiss();
                }
            }, "获取摄像头权限，用于拍照使用，获取照片和视频权限，用于访问你的照片和视频，您确定是否使用");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                    TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                    hintDialog.show();
                } else {
                    if (isSdCardMounted()) {
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // getOutputUri also sets photoFile, and that is how the caller later
                            // finds the captured image.
                            Uri uri = getOutputUri(mActivity);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            mActivity.startActivityForResult(intent, pickCode);
                        } catch (Exception e) {
                            LogUtil.Companion.getInstance().d("==e:" + e.getMessage());
                            TCToastUtils.showToast(mActivity, "文件夾不存在!");
                        }
                    } else {
                        TCToastUtils.showToast(mActivity, "SD卡不存在!");
                    }
                }
            } else {
                if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    hintDialog.show();
                } else {
                    if (isSdCardMounted()) {
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri uri = getOutputUri(mActivity);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            mActivity.startActivityForResult(intent, pickCode);
                        } catch (Exception e) {
                            LogUtil.Companion.getInstance().d("==e:" + e.getMessage());
                            TCToastUtils.showToast(mActivity, "文件夾不存在!");
                        }
                    } else {
                        TCToastUtils.showToast(mActivity, "SD卡不存在!");
                    }
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                    TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                    return;
                }
            } else {
                if (permissionsChecker.anyPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    TCPermissionsActivity.startActivityForResult(mActivity, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return;
                }
            }
            // The storage check is repeated here even though getOutputUri checks it again, because
            // it decides between launching the camera and showing the no-storage toast.
            if (isSdCardMounted()) {
                try {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = getOutputUri(mActivity);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    mActivity.startActivityForResult(intent, pickCode);
                } catch (Exception e) {
                    LogUtil.Companion.getInstance().d("==e:" + e.getMessage());
                    TCToastUtils.showToast(mActivity, "文件夾不存在!");
                }
            } else {
                TCToastUtils.showToast(mActivity, "SD卡不存在!");
            }
        }
    }
}
