/*
 * Uploads a local file to the server's upload endpoint and hands back the URL the server returns.
 * upload() builds a multipart POST with one "file" part whose body streams the file in chunks and
 * reports byte progress, which is turned into a percentage. It sends the request asynchronously on
 * a new OkHttp client and posts progress, error and result callbacks to the main thread through
 * MainScope coroutines. uploadFile() is a suspend alternative that sends the same "file" field
 * through ApiClient2, bound to the top activity, and reads data.url from the typed response.
 */
package com.yt.mylibrary.utils.file.uploader

import android.text.TextUtils
import com.yt.mylibrary.app.ApiUrls
import com.yt.mylibrary.utils.ActivityUtil
import com.yt.mylibrary.utils.LogUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import okio.Buffer
import okio.BufferedSink
import okio.source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

class FileUploader {
    /**
     * 上传文件，带进度监听
     *
     * @param file      file
     * @param mediaType 媒体类型 如视频类型是："video/x-msvideo"
     * @param listener  上传进度监听
     */
    private fun asProgressRequestBody(
        file: File, mediaType: MediaType? = null,
        listener: ProgressListener
    ): RequestBody {
        // The declared length is the file's current size, so the part is sent with a known length
        // and progress totals match it.
        return object : RequestBody() {
            override fun contentLength(): Long {
                return file.length()
            }

            override fun contentType(): MediaType? {
                return mediaType
            }

            @Throws(FileNotFoundException::class)
            override fun writeTo(sink: BufferedSink) {
                // Progress is reported once as (0, total) before any read, then after each chunk
                // with the running byte count, just before that chunk goes to the sink; a
                // 25600-byte file reports 0, 10240, 20480, 25600.
                file.source().use { source ->
                    val buffer = Buffer()
                    // Upper bound in bytes for each read from the file, so a chunk is at most
                    // 10240 bytes.
                    val bufferSize = (1024 * 10).toLong()
                    var read: Long = 0
                    var fileSize: Long = 0
                    listener.onProgress(fileSize, contentLength())
                    try {
                        while ((source.read(buffer, bufferSize).also { read = it }) != -1L) {
                            fileSize += read
                            listener.onProgress(fileSize, contentLength())
                            sink.write(buffer, read)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * A null or empty path, or a file that does not exist, calls onError at once on the caller's
     * thread; otherwise every callback arrives later on the main thread.
     */
    fun upload(filePath: String?, listener: ProcessListener) {
        if (filePath == null || filePath.isEmpty()) {
            listener.onError()
            return
        }
        val file = File(filePath)
        if (file.exists()) {
            val multipartBuilder: MultipartBody.Builder = MultipartBody.Builder()

//单个文件处理
            if (file.exists()) {
                multipartBuilder.addFormDataPart(
                    "file", file.name,
                    asProgressRequestBody(
                        file,
                        "application/octet-stream".toMediaType(),
                        object : ProgressListener {
                            // Percent is truncated to an integer, e.g. 5000 of 20000 bytes gives
                            // 25; for an empty file 0/0 is NaN as a float, which toInt turns into
                            // 0. Each report launches its own main-thread coroutine.
                            override fun onProgress(
                                currentBytes: Long,
                                contentLength: Long
                            ) {
                                //得到上传进度百分比
                                val percent = (currentBytes.toFloat() * 100 / contentLength).toInt()
                                MainScope().launch {
                                    withContext(Dispatchers.Main) {
                                        listener.onProgress(percent)
                                    }
                                }
                            }
                        }))
            }
            val multipartBody = multipartBuilder.build()
            // 服务器地址
            val url = ApiUrls.buildFullUrl(ApiEndpoints.ossUploadPath)
            LogUtil.d("OKGO", "FileUploader url: " + url)
            val requestBuilder: Request.Builder = Request.Builder()
            requestBuilder.url(url).post(multipartBody)
            // A fresh client with default settings is built for every upload.
            val okHttpClient = OkHttpClient.Builder().build()
            val call = okHttpClient.newCall(requestBuilder.build())
            //异步上传
            call.enqueue(object : Callback {
                // Transport failures such as no connection or a timeout end here and are reported
                // as onError on the main thread.
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    MainScope().launch {
                        withContext(Dispatchers.Main) {
                            listener.onError()
                        }
                    }
                    LogUtil.d("OKGO", "FileUploader onFailure")
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    var url:String? = null
                    try {
                        // The body is expected to be JSON shaped like {"data":{"url":...}}; a
                        // missing body, invalid JSON or a missing key throws, and the catch leaves
                        // url null.
                        val json = response.body!!.string()
                        LogUtil.d("OKGO", "FileUploader onResponse json: " + json)
                        val data = JSONObject(json).getJSONObject("data")
                        url =  data.getString("url")
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                    LogUtil.d("OKGO", "FileUploader onResponse url: " + url)
                    // A null or empty url is reported as an error; in the else branch url is
                    // non-null because isEmpty returned false.
                    if (TextUtils.isEmpty(url)) {
                        MainScope().launch {
                            withContext(Dispatchers.Main) {
                                listener.onError()
                            }
                        }
                    } else {
                        MainScope().launch {
                            withContext(Dispatchers.Main) {
                                listener.onResult(url!!)
                            }
                        }
                    }
                }
            })
        } else {
            listener.onError()
        }
    }

    suspend fun uploadFile(filePath:String) : String? {
        // With no activity on top, no request is sent and null is returned.
        val topActivity = ActivityUtil.getTopActivity() ?: return null
        val request = EmptyRequest()
        request.addFile("file", File(filePath))
        val returnType = JsonObject::class.java
        val apiPath = ApiEndpoints.ossUploadPath
        val response = ApiClient2.getInstance(topActivity).postTypedWithOptions(
                apiPath,
                request,
                returnType
        )
        // The safe calls give null when the response or its data object is null.
        return response?.getJsonObject("data")?.getString("url")
    }
}
