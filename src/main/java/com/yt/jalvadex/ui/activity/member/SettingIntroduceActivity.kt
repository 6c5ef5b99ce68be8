/*
 * Lets the user edit their profile description and save it through ProfileHelper. addListener
 * wires the save button and a watcher that shows the trimmed length as "n/100", then pre-fills the
 * field from UserInfoCache. On save, an unchanged description just closes the screen; otherwise a
 * dialog is shown, updateUserInfo runs, and its onFinish callback clears the dialog and closes.
 */
package com.yt.jalvadex.ui.activity.member

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivitySettingIntroduceBinding
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.profile.ProfileHelper

@Route(path = "/hxyt/suggestIntroduce/Activity")
class SettingIntroduceActivity : BaseDataBindingActivity<ActivitySettingIntroduceBinding>() {
    override fun getLayoutView(): Int {
        return R.layout.activity_setting_introduce
    }

    override fun initData() {

    }

    override fun initView() {
        showBack()
        showTitle("修改简介")
        val layout = titleBarLayout!!
        setStatusBarColor(layout)
    }

    override fun addListener() {
        binding.tvSave.setOnClickListener { v ->
            handleSaveClick(this, v)
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val introduce = s.toString().trim()
                // Counts the trimmed text, so "  hi " shows "2/100"; the length is only displayed,
                // not limited here.
                binding.tvInputTip.text = ("${introduce.length}/100")
            }
        })
        val introduce = UserInfoCache.getUserDesc(this)
        // The default placeholder description is not shown as editable text
        if (!introduce.isNullOrEmpty() && introduce != ProfileHelper.getDefaultDesc()) {
            // Runs after the watcher is registered, so the counter reflects the pre-filled text
            // straight away.
            binding.editText.setText(introduce)
        }
    }

    private fun handleSaveClick(activity: SettingIntroduceActivity, v: View) {
        // submitIntroduce runs only when isFastClick returns true for this view.
        if (BtnClickUtil.isFastClick(activity, v)) {
            activity.submitIntroduce()
        }
    }

    private fun submitIntroduce() {
        val introduce = binding.editText.text.toString().trim()
        // No empty check: if the cache holds the default description and the field is blank, ""
        // differs from it and is sent as the new description.
        if (introduce != UserInfoCache.getUserDesc(this)) {
            showDialog()
            ProfileHelper.updateUserInfo(
                userDesc = introduce,
                callback = object : ResultCallback {
                    override fun onSuccess(jsonObject: JsonObject?) {
                    }

                    override fun onFail(msg: String?) {
                    }

                    // onSuccess and onFail are empty, so closing the dialog and the screen happens
                    // only here.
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
