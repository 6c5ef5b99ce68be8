/*
 * Works with the user profile: it scores how complete a profile is, sends field edits to the
 * server and shows a year, month and day picker. updateUserInfo trims and filters the given
 * fields, posts them, and then ProfileUpdateCallback broadcasts a UserInfoSavedEvent before
 * passing the result on to the caller. showDatePicker builds three nested lists in the same shape,
 * indexed by year, month and day, and onDateSelected reads the chosen labels back out of them
 * using the picker positions. DEFAULT_DESC links the completion score to the placeholder bio.
 */
package jalvadex.profile

import android.content.Context
import android.view.View
import com.yt.mylibrary.bean.event.UserInfoSavedEvent
import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.utils.ActivityUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import java.util.Calendar
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ResultCallback
import jalvadex.pickerbuilder.PickerBuilder
import jalvadex.pickerview.PickerView as OptionsPickerView
import jalvadex.json.JsonObject
import org.greenrobot.eventbus.EventBus

/**
 * 个人资料帮助类
 * 
 * 功能说明：
 * - 管理用户个人资料
 * - 只处理资料管理逻辑：更新、完成度计算、日期选择
 * 
 * 支持字段：
 * - 头像、昵称、个人简介
 * - 性别、生日
 * - 地区（省市区）
 */
object ProfileHelper {

    /**
     * calcProfileCompletion counts a bio equal to this placeholder as missing.
     */
    private const val DEFAULT_DESC = "这个人很懒，什么都没有写"

    /**
     * 获取默认描述文本
     */
    fun getDefaultDesc(): String = DEFAULT_DESC

    /**
     * 计算资料完成度
     * 
     * 计算规则：
     * - 头像：16.67%（如果有）
     * - 昵称：16.67%（如果有）
     * - 个人简介：16.67%（如果有且不是默认描述）
     * - 性别：16.67%（如果有）
     * - 年龄：16.67%（如果有）
     * - 地区：16.67%（如果有省市）
     * 
     * @param userInfo 用户信息
     * @return 完成度（0-100）
     */
    fun calcProfileCompletion(userInfo: UserInfo?): Int {
        // A null user scores 0.
        userInfo ?: return 0
        var completion = 100f
        // Each of the six checks below removes one sixth, about 16.67, from a float that starts at
        // 100.
        val segment = completion / 6
        
        // 检查头像
        if (userInfo.avatar.isNullOrEmpty()) {
            completion -= segment
        }
        
        // 检查昵称
        if (userInfo.nickname.isNullOrEmpty()) {
            completion -= segment
        }
        
        // 检查个人简介
        if (userInfo.userDesc.isNullOrEmpty() || DEFAULT_DESC == userInfo.userDesc) {
            completion -= segment
        }
        
        // 检查性别
        if (userInfo.sex == 0) {
            // A sex of 0 counts as unset.
            completion -= segment
        }
        
        // 检查年龄
        if (userInfo.age <= 0) {
            // An age of zero or below counts as missing.
            completion -= segment
        }
        
        // 检查地区
        if (userInfo.province.isNullOrEmpty()) {
            completion -= segment
        } else if (userInfo.city.isNullOrEmpty()) {
            completion -= segment
        }
        
        // Keeps the result from dropping below 0 after all six subtractions.
        if (completion < 0) {
            completion = 0f
        }
        
        // toInt truncates, so one missing field gives 83.33 and returns 83, while two give 66.67
        // and return 66.
        return completion.toInt()
    }

    /**
     * 更新用户信息
     * 
     * @param headImg 头像图片url，选填
     * @param nickname 昵称，选填
     * @param userDesc 个人简介，选填
     * @param sex 性别，选填
     * @param birthday 生日，选填
     * @param province 省，选填
     * @param city 市，选填
     * @param area 区，选填
     * @param callback 结果回调
     */
    fun updateUserInfo(
        headImg: String? = null,
        nickname: String? = null,
        userDesc: String? = null,
        sex: Int? = null,
        birthday: String? = null,
        province: String? = null,
        city: String? = null,
        area: String? = null,
        callback: ResultCallback? = null
    ) {
        // With no top activity the function returns before sending anything, so the callback is
        // never invoked.
        val context = ActivityUtil.getTopActivity() ?: return
        
        // 去除左右空格
        val headImgValue = headImg?.trim()
        val nicknameValue = nickname?.trim()
        val userDescValue = userDesc?.trim()
        val birthdayValue = birthday?.trim()
        val provinceValue = province?.trim()
        val cityValue = city?.trim()
        val areaValue = area?.trim()
        
        val params = JsonObject()
        
        // For headImg, nickname, birthday, province, city and area, an empty or whitespace-only
        // value is left out of the request.
        if (headImgValue?.isNotEmpty() == true) {
            params.put("headImg", headImgValue)
        }
        if (nicknameValue?.isNotEmpty() == true) {
            params.put("nickname", nicknameValue)
        }
        // userDesc is sent even when it trims to empty, so an empty string can be sent for the
        // bio.
        if (userDescValue != null) {
            params.put("userDesc", userDescValue)
        }
        // Any non-null sex is sent, including 0.
        if (sex != null) {
            params.put("sex", sex)
        }
        if (birthdayValue?.isNotEmpty() == true) {
            params.put("birthday", birthdayValue)
        }
        if (provinceValue?.isNotEmpty() == true) {
            params.put("province", provinceValue)
        }
        if (cityValue?.isNotEmpty() == true) {
            params.put("city", cityValue)
        }
        if (areaValue?.isNotEmpty() == true) {
            params.put("area", areaValue)
        }
        
        // ProfileUpdateCallback wraps the optional caller callback, so the event is posted even
        // when no callback is given.
        ApiClient.getInstance(context).postJsonObject(
            ApiEndpoints.accountModificationPath,
            params,
            ProfileUpdateCallback(callback)
        )
    }

    /**
     * 显示日期选择器
     * 
     * @param mContext 上下文
     * @param listener 日期选择监听器
     */
    fun showDatePicker(mContext: Context, listener: ((String?, String?, String?) -> Unit)? = null) {
        // The year list covers 101 entries, from 100 years before the current year through the
        // current year.
        val mYear = Calendar.getInstance().get(Calendar.YEAR)
        val timePickerView: ArrayList<String> = ArrayList()
        val cityList: ArrayList<ArrayList<String>> = ArrayList()
        val cityList2: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()

        val startYear: Int = mYear - 100
        for (i in startYear..mYear) {
            timePickerView.add(i.toString() + "年")
        }

        // For each year, adds 12 month labels and, for each month, that month's day labels, so a
        // leap-year February gets 29 entries.
        for (i in timePickerView.indices) {
            val childAddr: ArrayList<String> = ArrayList()
            val childAddr2: ArrayList<ArrayList<String>> = ArrayList()
            for (j in 1..12) {
                childAddr.add(j.toString() + "月")
                val childAddr3: ArrayList<String> = ArrayList()
                val dd: Int = daysInMonth(startYear + i, j)
                for (day in 1..dd) {
                    childAddr3.add(day.toString() + "日")
                }
                childAddr2.add(childAddr3)
            }
            cityList.add(childAddr)
            cityList2.add(childAddr2)
        }

        // The selection lambda receives only index positions, which onDateSelected turns back into
        // labels.
        val pvOptions: OptionsPickerView<String> = PickerBuilder(mContext, { options1, options2, options3, v ->
            onDateSelected(timePickerView, cityList, cityList2, listener, options1, options2, options3, v)
        })
            .setTitleText("选择时间")
            .build()
        // The three lists must keep the same nesting, because the picker and onDateSelected both
        // index them by year, then month, then day.
        pvOptions.setPicker(timePickerView, cityList, cityList2)
        pvOptions.show()
    }

    /**
     * 日期选择回调
     */
    private fun onDateSelected(timePickerView: ArrayList<String>, cityList: ArrayList<ArrayList<String>>, cityList2: ArrayList<ArrayList<ArrayList<String>>>, listener: ((String?, String?, String?) -> Unit)?, options1: Int, option2: Int, options3: Int, v: View?) {
        // The listener receives the labels with their 年, 月 and 日 suffixes, not plain numbers; the
        // view argument is unused.
        val year = timePickerView[options1]
        val month = cityList[options1][option2]
        val day = cityList2[options1][option2][options3]
        listener?.invoke(year, month, day)
    }

    /**
     * 获取某月的天数
     */
    private fun daysInMonth(year: Int, month: Int): Int {
        val calendar: Calendar = Calendar.getInstance()
        // Calendar months start at 0, hence month - 1, and the day is pinned to 1 so the date
        // always exists before the maximum is read.
        calendar.set(year, month - 1, 1)
        // Returns the month's real length, from 28 to 31, taking leap years into account.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * 用户信息更新回调
     */
    internal class ProfileUpdateCallback(private val callback: ResultCallback?) : ResultCallback {
        override fun onSuccess(result: JsonObject) {
            // Other subscribers are notified before the caller's own onSuccess runs.
            val evt = UserInfoSavedEvent()
            EventBus.getDefault().post(evt)
            callback?.onSuccess(result)
        }

        /**
         * The toast is shown here, so callers should not show the same error again.
         */
        override fun onFail(error: String?) {
            TCToastUtils.showToast(error)
            callback?.onFail(error)
        }

        override fun onFinish() {
            // Passes onFinish on to the caller's callback, if one was given.
            callback?.onFinish()
        }
    }

}
