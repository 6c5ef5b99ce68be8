/*
 * Lets the user edit their nickname and save it through ProfileHelper. A text watcher tracks the
 * trimmed input: it shows the clear icon only when the text is non-empty and displays the length
 * as "n/20". The field is filled from UserInfoCache after the watcher is attached, so the icon and
 * counter start in the right state. Saving rejects a blank name with a toast, closes at once when
 * the name is unchanged, and otherwise shows a dialog and calls updateUserInfo, whose onFinish
 * clears the dialog and closes the screen.
 */
package com.yt.jalvadex.ui.activity.member

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.clear
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivitySettingNickBinding
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.profile.ProfileHelper

@Route(path = "/hxyt/settingNick/Activity")
class SettingNickActivity : BaseDataBindingActivity<ActivitySettingNickBinding>() {


    override fun getLayoutView(): Int {
        return R.layout.activity_setting_nick
    }

    override fun initData() {

    }

    override fun initView() {
        showBack()
        showTitle("修改昵称")
        val layout = titleBarLayout!!
        setStatusBarColor(layout)

    }

    override fun addListener() {
        binding.tvSave.setOnClickListener { v ->
            handleSaveClick(this, v)
        }
        binding.ivClean.setOnClickListener { v ->
            handleClearClick(this, v)
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val name = s.toString().trim()
                // Whitespace-only input counts as empty, so "   " hides ivClean and shows "0/20".
                if (name.isNotEmpty()) {
                    binding.ivClean.visible()
                } else {
                    binding.ivClean.gone()
                }
                binding.tvInputTip.text = ("${name.length}/20")
            }
        })
        binding.editText.setText(UserInfoCache.getUserName(this))
    }

    private fun handleSaveClick(activity: SettingNickActivity, v: View) {
        // submitNick runs only when isFastClick returns true for this view.
        if (BtnClickUtil.isFastClick(activity, v)) {
            activity.submitNick()
        }
    }

    private fun handleClearClick(activity: SettingNickActivity, v: View) {
        // Goes through the binding of the activity passed in; once the text changes, the watcher
        // above updates ivClean and the counter.
        activity.binding.editText.clear()
    }

    private fun submitNick() {
        val name = binding.editText.text.toString().trim()
        // Trimmed before the check, so a name of only spaces is refused here instead of being
        // sent.
        if (name.isEmpty()) {
            TCToastUtils.showToast("昵称不能为空")
            return
        }
        // Compared as trimmed, so adding trailing spaces to the current name closes the screen
        // without a request.
        if (name != UserInfoCache.getUserName(this)) {
            showDialog()
            ProfileHelper.updateUserInfo(
                nickname = name,
                callback = object : ResultCallback {
                    override fun onSuccess(jsonObject: JsonObject?) {
                    }

                    override fun onFail(msg: String?) {
                    }

                    // Only this callback has a body, so dialog cleanup and closing the screen
                    // happen here and nowhere else.
                    override fun onFinish() {
                        cleanDialog()
                        finish()
                    }

                })
        } else {
            finish()
        }
    }

}
