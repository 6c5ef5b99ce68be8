/*
 * Builds analytics event payloads and posts them to a server path. validateApi is the entry point:
 * it takes a caller-built JsonObject, adds device facts drawn from the foreground activity, and
 * launches an IO coroutine that posts it through ApiClient2 and reads the response code.
 * putPageInfo and putBrowserInfo add page and browser fields to the same kind of object. Every
 * helper mutates the JsonObject it is given rather than returning a new one. The shared inputs are
 * PageTracker's session id and the top of WebPathStack.
 */
package jalvadex.hook

import android.app.Activity
import android.os.Build

import com.yt.mylibrary.utils.ActivityUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.RemoteIp
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.system.SysUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import jalvadex.analytics.PageTracker
import jalvadex.analytics.WebPathStack
import jalvadex.api2.ApiClient2
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

object AnalyticsUploader {

    const val TAG = "Uploader"
    private var initialized = false

    /**
     * Writes into the caller's object in place; the activity supplies the context for the device
     * id, screen size, package name and app version.
     */
    private fun putDeviceInfo(json: JsonObject, activity: Activity) {
        json.put("ip", RemoteIp.getRemoteIp())
        json.put("sessionId", PageTracker.sessionId)
        json.put("deviceId", TCSystemUtil.getUUId(activity))
        json.put("os", "android")
        json.put("osVersion", TCSystemUtil.getAndroidVersion())
        json.put("screenHeight", ScreenUtil.getScreenHeight(activity))
        json.put("screenWidth", ScreenUtil.getScreenWidth(activity))
        json.put("manufacturer", Build.MANUFACTURER)
        json.put("packageName", activity.application.packageName)
        json.put("model", TCSystemUtil.getAndroidModel())
        json.put("appVersion", SysUtil.getCurrentVersion(activity))
    }



    /**
     * Counts as success only when the response parses to an object whose "code" is 200, so
     * {"code":500} gives false. A missing top activity, a null response or a parse exception also
     * give false.
     */
    private suspend fun doSendReport(json: JsonObject, api: String): Boolean {
        val activity = ActivityUtil.getTopActivity() ?: return false
        val result = ApiClient2.getInstance(activity).postStringRaw(api, json, false)
        LogUtil.d(TAG, result)
        var resultBool = false
        if (result != null) {
            try {
                JsonUtil.parseObject(result)?.let {
                    resultBool = it.getInt("code") == 200
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return resultBool
    }
    private suspend fun StartJob() = withContext(Dispatchers.IO) {
    }



    /**
     * Reads the top of WebPathStack without removing it; when peek returns null, all three fields
     * are put as null.
     */
    fun putPageInfo(json: JsonObject) {
        val pageVisit = WebPathStack.peek()
        json.put("url", pageVisit?.url)
        json.put("referrer", pageVisit?.referrer)
        json.put("referrerScreenName", pageVisit?.referrerScreenName)
    }

    fun putBrowserInfo(json: JsonObject) {
        json.put("browser", "osBrowser")
        json.put("browserVersion", "unknown")
        json.put("invokePlatform", "android")
    }


    /**
     * Adds the device facts of the foreground activity and sends the event in the background.
     * Without a path or a foreground activity nothing is sent.
     */
    fun validateApi(json: JsonObject, api: String) {
        val activity = ActivityUtil.getTopActivity()
        if (api.isEmpty() || activity == null) return
        putDeviceInfo(json, activity)
        // Sending happens later on an IO thread and reads the same json object, so this returns
        // before the request finishes and without its result.
        CoroutineScope(Dispatchers.IO).launch { doSendReport(json, api) }
    }



}
