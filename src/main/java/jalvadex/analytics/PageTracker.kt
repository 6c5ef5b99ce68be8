/*
 * Turns activity lifecycle and web-container navigation callbacks into analytics events sent
 * through AnalyticsUploader.validateApi: session start and end, native page view and leave, and H5
 * page view and leave. onPageResume and onPagePause are the entry points. onAppMinified resets
 * firstEnter so that the next resume opens a new session, and sessionActive records whether a
 * session-end is still owed. Activities for which PageUtils.isActivityCurrent is true are reported
 * on the H5 path through WebPathStack, whose top PageVisit is the current web page, while
 * PagePathTracker supplies the previous app page name used as referrer.
 */
package jalvadex.analytics

import com.yt.mylibrary.bean.event.SessionStatus
import com.yt.mylibrary.utils.LogUtil
import jalvadex.api.ApiEndpoints
import org.greenrobot.eventbus.EventBus as EventDispatcher
import jalvadex.hook.AnalyticsUploader
import jalvadex.hook.PageUtils
import jalvadex.app2.AppInitializer
import jalvadex.json.JsonObject

object PageTracker {

    /**
     * Replaced with a fresh UUID on every session start, and still set after the session ends.
     */
    var sessionId: String? = null
        private set
    private var pageStartTime: Long? = null
    /**
     * Set when a session starts; if it is still null, sendSessionEnd measures against the current
     * time and reports about zero.
     */
    private var sessionStartTime: Long? = null
    /**
     * True from a resume until sendSessionEnd clears it; it keeps a second session-end from being
     * sent for the same session.
     */
    private var sessionActive = false
    private const val TAG = "PageStatusChanged"
    /**
     * True at startup and after each onAppMinified; the next onPageResume consumes it to start a
     * session and passes its old value on as isFirstEnter.
     */
    private var firstEnter = true

    private fun sendSessionStart(record: ActivityRecord) {
        LogUtil.d(TAG, "sessionStart")

        // Subscribers on the default EventBus are told the session is open before the start event
        // is uploaded.
        EventDispatcher.getDefault().post(SessionStatus(true))

        sessionId = PageUtils.generateUuid()
        sessionStartTime = System.currentTimeMillis()
        val dataMap = JsonObject()

        LogUtil.d(TAG, dataMap)

        AnalyticsUploader.validateApi(dataMap, ApiEndpoints.eventSessionStartUrl)
    }

    /**
     * Synchronized on PageTracker, so concurrent calls to this method run one after another.
     */
    @Synchronized
    private fun sendSessionEnd() {
        LogUtil.d(TAG, "sessionEnd")

        // Cleared first so that a later onPagePause or onAppMinified does not send another end for
        // this session.
        sessionActive = false
        EventDispatcher.getDefault().post(SessionStatus(false))

        val sessionEndTime = System.currentTimeMillis()
        // Milliseconds between start and end. For example, a start of 10000 and an end of 13500
        // give 3500, and a clock that moved backwards is clamped to 0 below.
        val sessionStart = sessionStartTime ?: System.currentTimeMillis()
        var dur = sessionEndTime - sessionStart
        if (dur < 0) {
            dur = 0L
        }

        val dataMap = JsonObject()
        dataMap.put("sessionDuration", PageUtils.msToSeconds(dur))

        LogUtil.d(TAG, dataMap)

        AnalyticsUploader.validateApi(dataMap, ApiEndpoints.eventSessionEndUrl)
    }

    /**
     * pageStart 页面访问
     */

    private fun sendPageStart(record: ActivityRecord) {
        // The top of the web stack is the H5 page last shown, which can serve as the referrer when
        // leaving the web container.
        val pageVisit = WebPathStack.peek()
        val h5CurrentUrl = pageVisit?.url
        val appLastPage = PagePathTracker.getLastPageName()

        LogUtil.d(
            TAG, "pageStart page=${record.activityName}, " +
                    "appLastPage=$appLastPage, h5CurrentUrl=$h5CurrentUrl"
        )

        // If there is no previous app page, a null referrerScreenName is put. If the previous page
        // name contains getWebActivityName() and an H5 URL is known, that URL is sent as referrer
        // instead. Any other previous page goes in as referrerScreenName.
        val dataMap = JsonObject()

        // 上一页面为网页容器时，以当前H5地址作为来源
        if (appLastPage == null) {
            dataMap.put("referrerScreenName", appLastPage)
        } else if (appLastPage.contains(AppInitializer.getWebActivityName())) {
            if (h5CurrentUrl.isNullOrEmpty()) {
                dataMap.put("referrerScreenName", appLastPage)
            } else {
                dataMap.put("referrer", h5CurrentUrl)
                // Once its URL has been used as the referrer, the stack is cut down to its top
                // entry.
                WebPathStack.keepOnlyTop()
            }
        } else {
            dataMap.put("referrerScreenName", appLastPage)
        }

        dataMap.put("screenTitle", "")
        dataMap.put("screenName", record.activityName)
        dataMap.put("referrerScreenTitle", "")

        // subjectId depends on which substring the activity name contains, and it is sent only
        // when the matching AppInfo value is non-empty; other activities send none.
        if (record.activityName?.contains("GoodsDetailActivity") == true) {
            if (!AppInfo.appId.isNullOrEmpty()) {
                dataMap.put("subjectId", AppInfo.appId)
            }
        } else if (record.activityName?.contains("PayDetailDialogActivity") == true) {
            if (!AppInfo.channelId.isNullOrEmpty()) {
                dataMap.put("subjectId", AppInfo.channelId)
            }
        } else if (record.activityName?.contains("PlayCompleteActivity") == true) {
            if (!AppInfo.userId.isNullOrEmpty()) {
                dataMap.put("subjectId", AppInfo.userId)
            }
        }

        LogUtil.d(TAG, dataMap)

        AnalyticsUploader.validateApi(dataMap, ApiEndpoints.eventPageViewUrl)
    }

    private fun onPageStartHook(record: ActivityRecord) {
        if (!AppInitializer.enableLaunchTrack) return
    }

    private fun sendPageEnd(record: ActivityRecord) {
        LogUtil.d(TAG, "pageEnd page=${record.activityName}, time=${record.duration}")

        // 离开页面
        val dataMap = JsonObject()
        dataMap.put("screenTitle", "")
        dataMap.put("screenName", record.activityName)
        // The duration is taken from the record in milliseconds and converted by msToSeconds; a
        // leave event carries no referrer.
        dataMap.put("pageDuration", PageUtils.msToSeconds(record.duration))

        LogUtil.d(TAG, dataMap)

        AnalyticsUploader.validateApi(dataMap, ApiEndpoints.eventPageLeaveUrl)
    }

    private fun sendH5PageStart(
        pageVisit: PageVisit, isNewPage: Boolean, isFirstEnter: Boolean
    ) {
        if (!AppInitializer.enableLaunchTrack) return

        // A null or empty previous URL marks this page as the first web page of the visit.
        val h5LastPage = WebPathStack.getPreviousUrl()

        val appLastPage = PagePathTracker.getLastPageName()

        LogUtil.d(
            TAG, "h5pageStart page=${pageVisit.url}, " +
                    "h5LastPage=$h5LastPage, " +
                    "appLastPage=$appLastPage"
        )

        val dataMap = JsonObject()

        AnalyticsUploader.putBrowserInfo(dataMap)

        // 页面标题
        dataMap.put("pageTitle", "")
        dataMap.put("url", pageVisit.url)

        // 表示当前网页是上一个页面跳传入的
        if (isNewPage) {
            // A new page, or the first page after returning to the app, takes the previous web URL
            // as referrer when one exists, else the app's last page; the chosen source is also
            // stored on pageVisit.
            if (h5LastPage.isNullOrEmpty()) {
                dataMap.put("referrer", "")
                dataMap.put("referrerScreenName", appLastPage)
                dataMap.put("referrerScreenTitle", "")
                pageVisit.referrer = ""
                pageVisit.referrerScreenName = appLastPage
            } else {
                dataMap.put("referrer", h5LastPage)
                pageVisit.referrer = h5LastPage
                pageVisit.referrerScreenName = ""
            }
        } else if (isFirstEnter) {
            if (h5LastPage.isNullOrEmpty()) {
                dataMap.put("referrer", "")
                dataMap.put("referrerScreenName", appLastPage)
                dataMap.put("referrerScreenTitle", "")
                pageVisit.referrer = ""
                pageVisit.referrerScreenName = appLastPage
            } else {
                dataMap.put("referrer", h5LastPage)
                pageVisit.referrer = h5LastPage
                pageVisit.referrerScreenName = ""
            }
        } else {
            // 提交APP上一页面名称
            dataMap.put("referrer", "")
            dataMap.put("referrerScreenName", appLastPage)
            dataMap.put("referrerScreenTitle", "")
            // Stored on the visit as well, so it keeps the source it was entered from.
            pageVisit.referrer = ""
            pageVisit.referrerScreenName = appLastPage
        }

        // 是否是浏览网页的第一个页面
        dataMap.put("isEntryPage", if (h5LastPage.isNullOrEmpty()) true else false)

        LogUtil.d(TAG, dataMap)

        AnalyticsUploader.validateApi(dataMap, ApiEndpoints.eventPageViewUrl)
    }

    private fun sendH5PageEnd(pageVisit: PageVisit) {
        if (!AppInitializer.enableLaunchTrack) return

        // Uses the same test as sendH5PageStart, so the view and leave events of one page agree on
        // isEntryPage while the stack below it is unchanged.
        val h5LastPage = WebPathStack.getPreviousUrl()

        LogUtil.d(TAG, "h5pageEnd page=${pageVisit.url}, time=${pageVisit.stayDuration}")

        val dataMap = JsonObject()

        AnalyticsUploader.putBrowserInfo(dataMap)

        dataMap.put("pageTitle", "")
        dataMap.put("url", pageVisit.url)
        dataMap.put("isEntryPage", if (h5LastPage.isNullOrEmpty()) true else false)
        dataMap.put("pageDuration", PageUtils.msToSeconds(pageVisit.stayDuration))

        LogUtil.d(TAG, dataMap)

        AnalyticsUploader.validateApi(dataMap, ApiEndpoints.eventPageLeaveUrl)
    }

    private fun onPageEndHook(record: ActivityRecord) {
        if (!AppInitializer.enableLaunchTrack) return
    }

    /**
     * 应用切入后台
     */
    @JvmStatic
    fun onAppMinified() {
        LogUtil.d(TAG, "onMinified")

        // Makes the next onPageResume start a new session.
        firstEnter = true

        // sendSessionEnd clears sessionActive, so a following onPagePause does not send a second
        // end.
        if (sessionActive) {
            sendSessionEnd()
        }
    }

    /**
     * 当前Activity处于活跃
     */
    @JvmStatic
    fun onPageResume(record: ActivityRecord) {
        // Captured before the reset so that the H5 path can tell the first page shown in this
        // session.
        val isFirstEnter = firstEnter
        if (isFirstEnter) {
            firstEnter = false

            sendSessionStart(record)
        }

        // Matched activities report the top web page through trackPageStart with no URL; all
        // others send a native page view.
        if (PageUtils.isActivityCurrent(record)) {
            onPageStartHook(record)
            trackPageStart(record, null, isFirstEnter)
        } else {
            sendPageStart(record)
        }

        // Set after the events, so a session-end is owed from now on.
        sessionActive = true
    }

    /**
     * 当前Activity处于停止
     */
    @JvmStatic
    fun onPagePause(record: ActivityRecord) {
        LogUtil.d(TAG, "uploadOnPause")

        // Mirrors onPageResume: matched activities end the top H5 page, and others send a native
        // leave event.
        if (PageUtils.isActivityCurrent(record)) {
            endH5Page(record, null)
            onPageEndHook(record)
        } else {
            sendPageEnd(record)
        }

        // Closes the session here only when onAppMinified has reset firstEnter and no session-end
        // has cleared sessionActive since then.
        if (firstEnter && sessionActive) {
            sendSessionEnd()
        }
    }

    /**
     * 结束当前H5页面并上报停留时长
     */
    fun endH5Page(record: ActivityRecord?, url: String?) {
        // The top visit is stamped with a pause time and gets a leave event; with an empty stack
        // nothing is sent.
        val h5CurrentPage = WebPathStack.peek()
        h5CurrentPage?.pauseTime = System.currentTimeMillis()

        if (h5CurrentPage != null) {
            sendH5PageEnd(h5CurrentPage)
        }
    }

    /**
     * 开始H5页面访问并上报
     */
    fun trackPageStart(record: ActivityRecord?, url: String?, isFirstEnter: Boolean) {
        var isNewPage = false

        // A non-empty URL that WebPathStack reports as new first closes the current top page. A
        // visit for the URL is then created, stamped with the resume time and pushed, and the
        // value returned by push becomes h5CurrentPage.
        val h5CurrentPage: PageVisit? = if (!url.isNullOrEmpty() && WebPathStack.isNewUrl(url)) {
            isNewPage = true
            endH5Page(null, url)
            val visit = PageVisit(url)

            visit.resumeTime = System.currentTimeMillis()
            // 若是新页面直接压入栈中
            WebPathStack.push(visit)
        } else if (record != null) {
            // Without a new URL but with a record, the top visit resumes: pauseTime is reset to 0
            // and resumeTime is set to now.
            val current = WebPathStack.peek()
            current?.pauseTime = 0
            current?.resumeTime = System.currentTimeMillis()

            current
        } else {
            // With neither a new URL nor a record there is no visit, so no page view is sent.
            isNewPage = true
            null
        }

        if (h5CurrentPage != null) {
            sendH5PageStart(h5CurrentPage, isNewPage, isFirstEnter)
        }
    }
}
