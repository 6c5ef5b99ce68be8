/*
 * Offers suspending GET and POST calls on top of ApiClient, plus callback variants that take a map
 * or an EmptyRequest. Every typed call goes through request. It runs the HTTP call and the body
 * read on a background dispatcher, then lets ApiClient.handleResponse process the text on the main
 * dispatcher. The handled text, or the raw body when that is null or empty, is returned unparsed
 * for String and parsed by JsonUtil for other types. One shared instance holds the activity from
 * the latest getInstance call.
 */
package jalvadex.api2

import android.app.Activity
import com.yt.mylibrary.utils.LogUtil
import java.io.File
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.coroutines.CoroutineLauncher
import jalvadex.coroutines.CoroutineScopes
import jalvadex.coroutines.Dispatchers2
import okhttp3.Response

/**
 * Suspending wrapper around [ApiClient]: the request and the response handling
 * each run on a coroutine dispatcher, and the content can be converted to a given type.
 */
class ApiClient2 private constructor(var activity: Activity?) {

    /**
     * Each value holds its own name as the verb string, and request passes the enum on to
     * ApiClient.request.
     */
    enum class HttpMethod(val value: String) {
        GET("GET"),
        POST("POST"),
        DELETE("DELETE")
    }

    companion object {
        var instance: ApiClient2? = null

        /**
         * The instance is created once, and every call replaces its activity, so after
         * getInstance(a) then getInstance(b) all later requests build their ApiClient with b;
         * Synchronized keeps two first calls from creating two instances.
         */
        @Synchronized
        fun getInstance(activity: Activity?): ApiClient2 {
            if (instance == null) instance = ApiClient2(activity)
            instance?.activity = activity
            return instance!!
        }
    }

    // ----- public API -------------------------------------------------------------------

    /** GET with the whole answer (code, message, data) handed to callback, as the typed calls get it. */
    fun getWith(url: String, params: EmptyRequest, callback: ResultCallback) =
        deliver(callback) { getTypedWith(url, params, JsonObject::class.java) }

    /** GET of a map's entries (a null value is sent as ""), whole answer to callback. */
    fun getWith(url: String, params: Map<String, Any?>, callback: ResultCallback) =
        getWith(url, toRequest(params), callback)

    /** POST form of a map's entries, whole answer to callback. */
    fun post(url: String, params: Map<String, Any?>, callback: ResultCallback) =
        deliver(callback) { postTypedWithOptions(url, toRequest(params), JsonObject::class.java) }

    /** Runs the call on the main scope: code 200 goes to onSuccess, anything else to onFail. */
    private fun deliver(callback: ResultCallback, call: suspend () -> JsonObject?) {
        CoroutineLauncher.launch(CoroutineScopes.newScope()) {
            // Any exception from the call becomes a null answer, which the check below sends to
            // onFail.
            val answer = try {
                call()
            } catch (e: Exception) {
                null
            }
            if (answer != null && answer.getString("code") == "200") {
                callback.onSuccess(answer)
            } else {
                // This branch takes a null answer or any code other than the exact string 200, and
                // passes the answer's message, or an empty string when there is no answer.
                callback.onFail(answer?.getString("message") ?: "")
            }
            // onFinish runs once after either branch.
            callback.onFinish()
        }
    }

    private fun toRequest(params: Map<String, Any?>): EmptyRequest {
        val req = EmptyRequest()
        for ((k, v) in params) req.put(k, v)
        return req
    }

    suspend fun <T> getTyped(url: String, typeClass: Class<T>): T? =
        getTypedWith(url, null, typeClass)

    suspend fun <T> getTypedWith(url: String, param: EmptyRequest?, typeClass: Class<T>): T? =
        request(url, param, null, null, null, null, HttpMethod.GET, typeClass)

    suspend fun getString(url: String): String? =
        getTyped(url, String::class.java)

    /**
     * This is the only GET variant where the caller chooses checkData, which request hands to
     * ApiClient.handleResponse.
     */
    suspend fun <T> getTypedCached(
        url: String,
        param: EmptyRequest?,
        typeClass: Class<T>,
        checkData: Boolean
    ): T? = request(url, param, null, null, null, null, HttpMethod.GET, typeClass, checkData)

    suspend fun getStringWith(url: String, param: EmptyRequest?): String? =
        getTypedWith(url, param, String::class.java)

    suspend fun <T> postTyped(url: String, typeClass: Class<T>): T? =
        postTypedWithParams(url, null, typeClass)

    /**
     * Only the form string and the files are sent here, with no EmptyRequest and no JSON body.
     */
    suspend fun <T> postForm(
        url: String,
        params: String?,
        filePaths: List<File>?,
        typeClass: Class<T>
    ): T? = request(url, null, null, null, params, filePaths, HttpMethod.POST, typeClass)

    suspend fun postFormString(url: String, params: String?, filePaths: List<File>?): String? =
        postForm(url, params, filePaths, String::class.java)

    suspend fun <T> postTypedWithParams(
        url: String,
        params: JsonArray?,
        typeClass: Class<T>
    ): T? = request(url, null, null, params, null, null, HttpMethod.POST, typeClass)

    suspend fun postString(url: String): String? =
        postTyped(url, String::class.java)

    suspend fun postBody(url: String, params: JsonArray?): JsonObject? =
        postTypedWithParams(url, params, JsonObject::class.java)

    suspend fun <T> postTypedWithBody(
        url: String,
        body: JsonObject?,
        typeClass: Class<T>
    ): T? = request(url, null, body, null, null, null, HttpMethod.POST, typeClass)

    suspend fun postStringWithBody(url: String, body: JsonObject?): String? =
        postTypedWithBody(url, body, String::class.java)

    suspend fun <T> postTypedRaw(
        url: String,
        body: JsonObject?,
        typeClass: Class<T>,
        checkData: Boolean
    ): T? = request(url, null, body, null, null, null, HttpMethod.POST, typeClass, checkData)

    suspend fun postStringRaw(url: String, body: JsonObject?, checkData: Boolean): String? =
        postTypedRaw(url, body, String::class.java, checkData)

    /**
     * Works like postTypedWithOptions, except that the caller chooses checkData.
     */
    suspend fun <T> postTypedCached(
        url: String,
        param: EmptyRequest?,
        typeClass: Class<T>,
        checkData: Boolean
    ): T? = request(url, param, null, null, null, null, HttpMethod.POST, typeClass, checkData)

    suspend fun <T> postTypedWithOptions(
        url: String,
        param: EmptyRequest?,
        typeClass: Class<T>
    ): T? = request(url, param, null, null, null, null, HttpMethod.POST, typeClass)

    suspend fun postStringWithOptions(url: String, param: EmptyRequest?): String? =
        postTypedWithOptions(url, param, String::class.java)

    // ----- internals --------------------------------------------------------------------

    private suspend fun <T> request(
        url: String,
        param: EmptyRequest?,
        body: JsonObject?,
        arrayBody: JsonArray?,
        formParams: String?,
        files: List<File>?,
        method: HttpMethod,
        typeClass: Class<T>,
        checkData: Boolean = true
    ): T? {
        // The ApiClient is fetched on every request with the activity held at that moment, so it
        // follows the latest getInstance call.
        val caller = ApiClient.getInstance(activity)

        // HTTP call on background dispatcher
        val response: Response? = CoroutineLauncher.withDispatcher(Dispatchers2.background()) {
            // A failed call is logged and becomes a null response, which the steps below treat as
            // an empty body with code 0.
            try {
                caller.request(url, param, body, arrayBody, formParams, files, method)
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
        }

        val responseString = CoroutineLauncher.withDispatcher(Dispatchers2.background()) {
            try {
                // With no response the text is empty rather than null; only an exception while
                // reading gives null.
                response?.body?.string() ?: ""
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
        }

        // Response handling on the main dispatcher
        val content = CoroutineLauncher.withDispatcher(Dispatchers2.main()) {
            try {
                // The status is 0 when there was no response, and an exception inside
                // handleResponse also ends up as null.
                caller.handleResponse(null, response?.code ?: 0, responseString, checkData)
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
        }

        // Example: if handleResponse returns an empty string and the body is {"code":"200"}, the
        // raw body is used instead.
        var finalContent: String? = if (!content.isNullOrEmpty()) content else responseString
        LogUtil.d("ApiContent", "content = $finalContent")

        // Type conversion
        var result: Any? = finalContent
        // Conversion is skipped when the text is null or the type is String, so String callers get
        // the text unparsed.
        if (result != null && typeClass.name != String::class.java.name) {
            try {
                LogUtil.d("ApiContent1", "content = $finalContent  $url")
                // Only text that starts with { is parsed; for types other than String, an array,
                // plain text, an empty string or a parse error all make the method return null.
                if (finalContent?.startsWith("{") == true) {
                    result = JsonUtil.fromJson(finalContent, typeClass)
                } else {
                    return null
                }
            } catch (e: Exception) {
                e.printStackTrace(); return null
            }
        }

        // The cast is unchecked: for String it yields the text, and otherwise the object built by
        // JsonUtil.
        @Suppress("UNCHECKED_CAST")
        return result as T?
    }
}
