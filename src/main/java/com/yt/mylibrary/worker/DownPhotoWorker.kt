/*
 * Background WorkManager job that downloads the file at the "filePath" input into a "lumora/pics/"
 * directory and then publishes it to the gallery. doWork starts downloadPhoto, and the download's
 * outcome arrives in SaveCallback. For type "VIDEO", SaveCallback inserts a MediaStore video row
 * and fills it through copyFile. For any other type it inserts the file as an image and runs a
 * media scan. That scan goes through the worker's scanner field, which MediaScanListener uses to
 * scan the file and then disconnect.
 */
package com.yt.mylibrary.worker

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.file.FileUtil
import com.yt.mylibrary.utils.toast.CustomToast

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyResultCallback
import jalvadex.json.JsonObject

class DownPhotoWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
    val context: Context = context
    /**
     * Shared by SaveCallback, which creates and connects it, and MediaScanListener, which scans
     * and disconnects through this field. A later image save replaces it.
     */
    var scanner: MediaScannerConnection? = null

    /**
     * The name is the URL's last path segment, prefixed by the index when one is given. For
     * example, ".../a/b.jpg" with index 2 gives "2_b.jpg", and with -1 gives "b.jpg". The default
     * empty type leads to the image branch of SaveCallback.
     */
    private fun downloadPhoto(filePath: String, index: Int, type: String = "") {
        val fileName: String
        fileName = if (index != -1) {
            "${index}_" + filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length)
        } else {
            filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length)
        }
        val dir: String
        // API 30 and later use the app-specific DCIM directory, and earlier versions use the
        // shared external storage root. Both paths end with a slash, so dir + fileName gives the
        // full path that the callback reads.
        dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BaseApplication.getInstance().getmContext()
                .getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/lumora/pics/"
        } else {
            Environment.getExternalStorageDirectory().toString() + "/lumora/pics/"
        }

        // The directory must exist before the download writes into it.
        FileUtil.createDir(dir)
        ApiClient.getInstance(null).downloadFile(
            filePath,
            dir,
            fileName,
            DownPhotoWorker.SaveCallback(
                type,
                this,
                fileName,
                dir
            )
        )
    }


    /**
     * Streams the file at oldPath into out in 1444-byte chunks, closes both streams and returns
     * true. It returns false when the file is missing or any exception is thrown.
     */
    fun copyFile(oldPath: String, out: OutputStream): Boolean {
        var out: OutputStream? = out
        LogUtil.getInstance().d("==oldPath = $oldPath")
        try {
            val oldFile = File(oldPath)
            if (oldFile.exists()) { //文件存在时
                LogUtil.getInstance().d("==copyFile:$oldPath")
                val inStream: InputStream = FileInputStream(oldPath) //读入原文件
                val buffer = ByteArray(1444)
                var byteRead = 0
                var byteSum = 0
                // read returns -1 at end of file. Only byteRead bytes are written, so the final
                // partial chunk carries no stale buffer data.
                while (inStream.read(buffer).also { byteRead = it } != -1) {
                    byteSum += byteRead //字节数 文件大小
                    println(byteSum)
                    out!!.write(buffer, 0, byteRead)
                }
                inStream.close()
                out!!.close()
                return true
            } else {
                LogUtil.getInstance().w(String.format("文件(%s)不存在。", oldPath))
            }
        } catch (e: Exception) {
            LogUtil.getInstance().e("复制单个文件操作出错")
            e.printStackTrace()
        }
        return false
    }



    /**
     * Receives the download result and keeps the worker for its context and its scanner field. It
     * also keeps the name and directory needed to locate the saved file.
     */
    class SaveCallback(type: String?, worker: DownPhotoWorker, fileName: String, dir: String) :
        EmptyResultCallback() {
        private val type: String? = type
        private val worker: DownPhotoWorker = worker
        private val fileName: String = fileName
        private val dir: String = dir
        override fun onSuccess(data: JsonObject?) {
            try {

                // Only the exact value "VIDEO" takes this branch. A null, empty or other type is
                // saved as an image.
                if (type != null && (type == "VIDEO")) {
                    CustomToast.makeText(
                        worker.context,
                        "保存相册成功,请到微信选择相册分享！",
                        ResourceIds.DrawableIds2.successIcon,
                        Toast.LENGTH_LONG
                    )
                        .show()
                    val values = ContentValues()
                    values.put(MediaStore.Video.Media.TITLE, fileName)
                    values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                    values.put(MediaStore.Video.Media.MIME_TYPE, "video/*")
                    val resolver = worker.context.contentResolver
                    //先插入一条数据拿到uri
                    val uri = resolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                    // When the row cannot be created, the method stops here, and the download
                    // stays only in dir.
                    if (uri == null) {
                        LogUtil.getInstance().d("Insert file to resolver failed.")
                        return
                    }
                    try {
                        // Copies the downloaded bytes into the new MediaStore row through the
                        // stream opened for its uri.
                        val os = worker.context.contentResolver.openOutputStream(uri)
                        worker.copyFile(
                            dir + fileName, os!!
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // Asks the system to scan the download directory, not the single file.
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.fromFile(File(dir))
                    worker.context.sendBroadcast(intent)

                } else {
                    CustomToast.makeText(
                        worker.context,
                        "保存成功",
                        ResourceIds.DrawableIds2.successIcon,
                        Toast.LENGTH_LONG
                    )
                        .show()
                    val contentResolver: ContentResolver =
                        worker.context.contentResolver
                    // Adds the image to MediaStore with fileName as its title and a "Vexa_" plus
                    // current-milliseconds description.
                    MediaStore.Images.Media.insertImage(
                        contentResolver,
                        dir + fileName,
                        fileName,
                        "Vexa_" + System.currentTimeMillis()
                    )

                    // connect is asynchronous. The scan only starts in onMediaScannerConnected,
                    // which is why the connection is kept on the worker.
                    worker.scanner =
                        MediaScannerConnection(worker.context, MediaScanListener(worker, dir, fileName))
                    worker.scanner?.connect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFail(msg: String?) {
            CustomToast.makeText(
                worker.context,
                "保存失败",
                ResourceIds.DrawableIds2.failIcon,
                Toast.LENGTH_LONG
            )
                .show()
        }

        override fun onFinish() {
            if (type != null && (type == "VIDEO")) {
            }
        }

        class MediaScanListener(worker1: DownPhotoWorker, dir1: String, fileName1: String) :
            MediaScannerConnection.MediaScannerConnectionClient {
            private val fileName: String = fileName1
            private val dir: String = dir1
            private val worker: DownPhotoWorker = worker1

            override fun onMediaScannerConnected() {
                // Scans the saved file and passes fileName as the MIME type argument.
                worker.scanner?.scanFile(dir + fileName, fileName)
            }

            override fun onScanCompleted(s: String?, uri: Uri?) {
                // Closes the connection once the single scan finishes.
                worker.scanner?.disconnect()

            }

        }
    }

    /**
     * Reads the URL, an index that defaults to -1 and an optional type. A null type uses
     * downloadPhoto's empty default. Success is returned once downloadPhoto returns, even when no
     * URL was given and whatever the download's outcome.
     */
    override fun doWork(): Result {
        val url = inputData.getString("filePath")
        val index = inputData.getInt("index", -1)
        val type = inputData.getString("type")
        if (url != null) {
            if (type == null) {
                downloadPhoto(url, index)

            } else {
                downloadPhoto(url, index, type)
            }
        }
        return Result.success()
    }
}
