/*
 * OkHttp interceptor that logs each outgoing request through LogUtil, passes it down the chain,
 * then logs the response that comes back. intercept calls logRequest before proceeding and
 * logResponse after, and returns whatever logResponse hands back. For text-like responses that is
 * a rebuilt response, because printing the body reads it. Both logging methods return early when
 * LogUtil.isLog() is false. They also lock on the companion TAG string, so lines from concurrent
 * calls in any instance do not interleave.
 */
package jalvadex.api2

import android.text.TextUtils
import com.yt.mylibrary.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.IOException

public class LoggingInterceptor @JvmOverloads constructor(tag: String = TAG) :
    Interceptor {
    private var tag: String

    init {
        // An empty tag falls back to the companion TAG, so log lines always carry a non-empty tag.
        this.tag = if (tag.isEmpty()) TAG else tag
    }

    /**
     * Writes the request body into an in-memory Buffer and decodes it as UTF-8. A missing body
     * yields an empty string, and any throwable yields a fixed placeholder instead of propagating.
     */
    private fun requestBodyToString(request: Request): String {
        var result: String
        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            val body = copy.body
            body?.writeTo(buffer)
            result = buffer.readUtf8()
        } catch (e: Throwable) {
            result = "something error when show requestBody."
        }

        return result
    }

    /**
     * Checks only the type and subtype, so parameters are ignored. For example, "application/json;
     * charset=utf-8" matches on subtype "json", any "text/..." matches on type, and "image/png" or
     * "multipart/form-data" do not.
     */
    private fun isPlainText(mediaType: MediaType): Boolean {
        return mediaType.type == "text" || mediaType.subtype == "json"
                || mediaType.subtype == "xml" || mediaType.subtype == "html" || mediaType.subtype == "webviewhtml"

    }

    private fun logRequest(request: Request) {
        if (!LogUtil.isLog()) return
        // The lock is the shared companion TAG, not the per-instance tag, so every
        // LoggingInterceptor serialises on the same monitor.
        synchronized(TAG) {
            try {
                val url = request.url.toString()
                val headers = request.headers
                LogUtil.d(tag, "========request=======")
                LogUtil.d(tag, "request method : " + request.method)
                LogUtil.d(tag, "request url : $url")
                if (headers != null && headers.size > 0) {
                    LogUtil.d(tag, "request headers : $headers");
                }
                val requestBody = request.body
                if (requestBody != null) {
                    val mediaType = requestBody.contentType()
                    if (mediaType != null) {
                        LogUtil.d(tag, "request content-type : $mediaType")
                        // Only text-like bodies are printed. Others, such as multipart uploads,
                        // get a placeholder line so large binary content is never decoded.
                        if (isPlainText(mediaType)) {
                            LogUtil.d(
                                tag,
                                "request content : " + requestBodyToString(request)
                            )
                        } else {
                            LogUtil.d(
                                tag,
                                "request content :  maybe [file part] , too large too print , ignored!"
                            )
                        }

                    }

                }
                LogUtil.d(tag, "========request end=======")
            } catch (e: Throwable) {
                // Logging failures are swallowed so they never stop the request from being sent.
                e.printStackTrace()
            }
        }

    }

    private fun logResponse(
        response: Response
    ): Response {
        // With logging off, the original response is returned with its body unread.
        if (!LogUtil.isLog()) return response
        synchronized(TAG) {
            try {
                LogUtil.d(tag, "========response=======")
                val clone = response.newBuilder().build()
                LogUtil.d(tag, "response for url : ${clone.request.url}")
                LogUtil.d(tag, "response code : ${clone.code}")
                if (!TextUtils.isEmpty(clone.message)) {
                    LogUtil.d(tag, "response message : ${clone.message}")
                }
                val body = clone.body
                LogUtil.d(tag, "response clone : $clone")
                if (body != null) {
                    val mediaType = body.contentType()
                    if (mediaType != null) {
                        LogUtil.d(tag, "response content-type : $mediaType")

                        if (isPlainText(mediaType)) {
                            // string() reads the whole body into memory and closes it. That is why
                            // a new body built from the same text replaces it in the returned
                            // response.
                            val resp = body.string()
                            LogUtil.d(tag, "response resp : ");
                            LogUtil.d(tag, resp);
                            val newbody = ResponseBody.create(mediaType, resp)
                            return response.newBuilder()
                                .body(newbody)
                                .build()

                        } else {
                            LogUtil.d(
                                tag,
                                "response content :  maybe [file part] , too large too print , ignored!"
                            )
                        }
                    } else {
                        LogUtil.d(tag, "response mediaType : null")
                        // When the content type is missing, only responses whose URL contains this
                        // path have their body read and rebuilt, with a null media type. All other
                        // responses without a content type pass through unread.
                        if (clone.request.url.toString()
                                .contains("mallv2/statistics/clikStatisticsData")
                        ) {
                            LogUtil.d(tag, "response mediaType2 : null")
                            val resp = body.string()
                            val newbody = ResponseBody.create(mediaType, resp)
                            LogUtil.d(tag, "response mediaType3 : null")
                            return response.newBuilder()
                                .body(newbody)
                                .build()
                        }
                    }
                }
                // Not reached on either rebuilt-body path, because those return from inside the
                // branch.
                LogUtil.d(tag, "========response end=======")
            } catch (e: Throwable) {
                // On any logging error the original response is returned.
                e.printStackTrace()
            }
        }

        return response
    }

    /**
     * A failure from proceed is logged with the request URL and rethrown, so callers still see the
     * IOException.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logRequest(request)
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            LogUtil.d(tag, "Exception for " + request.url + ",\n" + e)
            throw e
        }

        return logResponse(response)
    }

    companion object {

        private val TAG = "OKGO"
    }

}
