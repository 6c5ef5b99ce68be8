/*
 * Displays an after-sale order's product and sends the courier company and tracking number that
 * the user types in for that order. The router injector must set afterId before initData runs,
 * because both the detail request and the submission send it as the order id. initData loads the
 * order detail in a coroutine and fills the product views. The submit button checks that both text
 * fields are filled, posts them, and on a 200 code returns result 5 and closes.
 */
package com.yt.jalvadex.ui.activity.after

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityMaterialFlowBinding
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.coroutines.CoroutineLauncher
import jalvadex.json.JsonObject

/**
 * 物流信息
 */
@Route(path = "/hxyt/materialFlow/Activity")
class MaterialFlowActivity : BaseDataBindingActivity<ActivityMaterialFlowBinding>() {
    /**
     * Set from the "afterId" intent extra by the generated injector; if no extra is passed it
     * stays empty and both requests send an empty id.
     */
    @Autowired(name = "afterId")
    @JvmField
    var afterId: String = "" // 售后单id

    override fun getLayoutView(): Int {
        return R.layout.activity_material_flow
    }

    override fun initView() {
        StatusBarUtil.setTextDark(this, true)
    }

    override fun initData() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it completes.
        CoroutineLauncher.launch(lifecycleScope) {
            loadOrderAfterInfo()
        }
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    override fun addListener() {
        binding.backButton.setOnClickListener(this::onBackClick)
        binding.submitButton.setOnClickListener(this::onSubmitClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSubmitClick(v: View) {
        // The submit only goes ahead when BtnClickUtil.isFastClick returns true for this view.
        if (BtnClickUtil.isFastClick(this, v)) {
            submitSupplement()
        }
    }

    /**
     * Sends a GET with the id parameter and passes the response's "data" object to showAfterInfo.
     * A null response skips the display, and any exception is only printed, so the product views
     * stay unfilled.
     */
    private suspend fun loadOrderAfterInfo() {
        try {
            val builder = EmptyRequest()
            builder.addParam("id", afterId)
            val reponse = ApiClient2.getInstance(this).getTypedWith(
                ApiEndpoints.YT_ORDER_AFTER_DETAIL,
                builder,
                JsonObject::class.java
            )
            LogUtil.d("==loadOrderAfterInfo reponse:$reponse")
            reponse?.apply {
                val dataObj = getJsonObject("data")
                showAfterInfo(dataObj)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The image is loaded only when productImg is non-null. Quantity gets an "x" prefix, so a
     * number of "2" shows as "x2".
     */
    private fun showAfterInfo(dataObj: JsonObject) {
        dataObj.getString("productImg")?.let {
            binding.productImage.setImage(dataObj.getString("productImg"))
        }
        binding.productNameText.text = dataObj.getString("productName")
        binding.productSpecText.text = dataObj.getString("spec")
        binding.productSumText.text = "x" + dataObj.getString("number")
    }

    // 提交
    private fun submitSupplement() {
        CoroutineLauncher.launch(lifecycleScope) {
            try {
                val company = binding.corporationEdit.text.toString()
                // Trimming is used only for this emptiness check; the untrimmed text is what gets
                // sent.
                if (company.trim().toString().isEmpty()) {
                    TCToastUtils.showToast("请输入物流公司名称~~")
                    return@launch
                }
                val number = binding.numberEdit.text.toString()
                if (number.trim().toString().isEmpty()) {
                    TCToastUtils.showToast("请输入物流单号~~")
                    return@launch
                }
                val builder = JsonObject()
                builder.put("expressCompany", company)
                builder.put("expressNo", number)
                builder.put("type", 1)
                builder.put("id", afterId)
                val reponse = ApiClient2.getInstance(this@MaterialFlowActivity).postTypedWithBody(
                    ApiEndpoints.YT_ORDER_AFTER_SUBMIT_SUPPLEMENT,
                    builder,
                    JsonObject::class.java
                )
                LogUtil.d("==submitData reponse:$reponse")
                // A null response throws here and is handled by the catch below, which shows a
                // failure message.
                val code = reponse!!.getInteger("code")
                // Only code 200 counts as success; any other code leaves the screen open with no
                // toast.
                if (code != null && code == 200) {
                    TCToastUtils.showToast("提交成功~~")
                    // On success the launching screen receives result code 5.
                    setResult(5)
                    finish()
                }
            } catch (e: Exception) {
                // Failures are logged and the user is told the submit did not go through.
                e.printStackTrace()
                TCToastUtils.showToast("提交失败~~")
            }
        }
    }
}
