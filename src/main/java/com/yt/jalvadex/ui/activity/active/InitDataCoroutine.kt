/*
 * Starts the detail page's loading jobs as separate coroutines in the caller's scope, so a failure
 * or delay in one does not hold back the others. Each job writes its result into the activity: the
 * buyer list and its rows, the region list callback, the cached user and the user's address. The
 * user refresh and the address load run only while someone is signed in.
 */
package com.yt.jalvadex.ui.activity.active

import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.AddrManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

/**
 * 在当前协程作用域中并行启动盲盒详情页的各项初始化任务
 */
fun CoroutineScope.InitDataCoroutine(activity: BlindBoxDetailActivity) {
    launch { PostInitCoroutine(activity) }
    // 地址数据
    launch {
        AddrManager.get(BlindBoxDetailActivity.RegionListCallback(activity))
    }
    launch {SavedBeanCoroutine(activity)}
    // 用户列表
    launch {
        try {
            val api = ApiClient2.getInstance(activity)
            val response = api.getTyped(ApiEndpoints.YT_COMMON_FAKE_USERS, JsonObject::class.java)
            // A null response throws here and falls into the catch below, so no rows are added and
            // scrolling is not started.
            val dataArray = response!!.getJsonArray("data")

            // 先更新UI显示数据
            if (dataArray != null && !dataArray.isEmpty()) {
                for (i in 0 until dataArray.size) {
                    val item = dataArray.getJsonObject(i)
                    val userObj = item
                    activity.buyUsers.add(userObj)
                    val view = activity.binding.bottomBar // <-- 布局文件中定义的View的ID
                    activity.addHotView(userObj, view)
                }
                // Scrolling starts only after every row is added, and only when the list had at
                // least one entry.
                activity.skipScroll = false
                activity.startBuyUsersScroll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 用户数据加载失败不影响主流程
        }
    }
    // 获取用户地址
    launch { if (UserInfoCache.isLogin(activity)) {
        activity.loadUserAddress()
    } }
}

/** The page's step after its first loads: the nearby boxes query. */
suspend fun PostInitCoroutine(activity: BlindBoxDetailActivity) {
    activity.postInit()
}

/** Refreshes the saved user (its bound card decides the buy flow) while someone is signed in. */
suspend fun SavedBeanCoroutine(activity: BlindBoxDetailActivity) {
    if (!UserInfoCache.isLogin(activity)) return
    try {
        val response = ApiClient2.getInstance(activity).getTyped(ApiEndpoints.loginUserInfoPath, JsonObject::class.java)
        // A missing response or data string ends quietly and keeps the previously cached user.
        val data = response?.getString("data") ?: return
        UserInfoCache.saveUserInfo(activity, JsonUtil.parseObject(data, UserInfo::class.java))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
