/*
 * Stores the region code and last coordinates in the private preferences file "prefer_util",
 * reached through the single instance. Writes use apply, so a new value reads back at once while
 * the disk write happens later. The user code is read live from UserInfoCache on each access.
 */
package com.yt.jalvadex.ui.activity.active

import android.content.Context
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.bean.user.UserInfoCache

/** What the blind-box queries send about the user: the signed-in user's code and the last place kept. */
class PreferUtil private constructor() {
    private val prefs
        get() = BaseApplication.getInstance().getSharedPreferences("prefer_util", Context.MODE_PRIVATE)

    var regionCode: String
        get() = prefs.getString("regionCode", "") ?: ""
        set(value) = prefs.edit().putString("regionCode", value).apply()

    /**
     * Kept as text: 31.25 is stored as "31.25" and parsed back, and an unset key reads "0", giving
     * 0.0.
     */
    var latitude: Double
        get() = prefs.getString("latitude", "0")!!.toDouble()
        set(value) = prefs.edit().putString("latitude", value.toString()).apply()

    var longitude: Double
        get() = prefs.getString("longitude", "0")!!.toDouble()
        set(value) = prefs.edit().putString("longitude", value.toString()).apply()

    val userCode: String
        get() = UserInfoCache.getUserId(BaseApplication.getInstance()).toString()

    companion object {
        val instance = PreferUtil()
    }
}
