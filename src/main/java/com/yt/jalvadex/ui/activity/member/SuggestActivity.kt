/*
 * Collects free-text feedback and posts it to the server. initView looks up the input and submit
 * button by id and stores them in nullable fields that addListener and submitSuggest later
 * dereference with !!, so initView has to run first. Each onResume logs a page-view event through
 * AppStatisticsUtil. A submit sends {"content": text} as JSON to ApiEndpoints.ideaResponsePath;
 * success toasts the response's "message" and closes, failure toasts the error and keeps the
 * screen open.
 */
package com.yt.jalvadex.ui.activity.member

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivitySuggestBinding
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ResultCallback
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.json.JsonObject

/**
 * 反馈Activity
 */
@Route(path = "/hxyt/suggest/Activity")
class SuggestActivity : BaseDataBindingActivity<ActivitySuggestBinding>() {


    /**
     * Assigned in initView; null until then, so any earlier use throws at the !! dereferences.
     */
    private var contentInput: EditText? = null

    private var submitButton: TextView? = null

    override fun onResume() {
        super.onResume()
        AppStatisticsUtil.trackPageEvent(this, ActionType.VIEW.value, "意见反馈", "")
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_suggest
    }

    override fun initData() {

    }

    override fun initView() {
        contentInput = findViewById<EditText?>(R.id.suggest_content)
        submitButton = findViewById<TextView?>(R.id.submit_suggest)
        showBack()
        showTitle("意见反馈")
        val layout = titleBarLayout!!
        setStatusBarColor(layout)
    }

    override fun addListener() {
        val submitButton = submitButton!!
        submitButton.setOnClickListener { v -> handleSubmitClick(this, v) }
    }

    private fun handleSubmitClick(activity: SuggestActivity, v: View) {
        activity.submitSuggest()
    }

    private fun submitSuggest() {
        val content = contentInput!!.text.toString()
        // Only the exact empty string is rejected; the text is not trimmed, so "  " is sent as is.
        if (content == "") {
            TCToastUtils.showToast(this, "请填写反馈内容！")
            return
        }
        val requestBody = JsonObject()
        requestBody.put("content", content)
        ApiClient.getInstance(this).postJsonObject(
            ApiEndpoints.ideaResponsePath,
            requestBody,
            object : ResultCallback {
                override fun onSuccess(jsonObject: JsonObject?) {
                    TCToastUtils.showToast(this@SuggestActivity, jsonObject!!.getString("message"))
                    finish()
                }

                // The screen stays open with the typed text, so the user can submit again.
                override fun onFail(msg: String?) {
                    TCToastUtils.showToast(this@SuggestActivity, msg)
                }

                override fun onFinish() {
                }
            })
    }

}
