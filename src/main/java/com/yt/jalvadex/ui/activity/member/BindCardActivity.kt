/*
 * Binds a membership card to the user's account. First a verification code is requested for the
 * entered phone number, then the card number, card password, phone and code are posted together.
 * After a successful send, the code button starts a TimerUtil countdown, and the timer calls back
 * loadingTime and endTime to rewrite the button label. That label in turn decides whether another
 * send is allowed. On a successful bind the returned user is cached and the activity closes with
 * result code 2.
 */
package com.yt.jalvadex.ui.activity.member

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.AndroidWorkaroundUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.date.TimerUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityBindCardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

/*****************
 *
 *  会员绑卡
 */
@Route(path = "/hxyt/bindCard/Activity")
class BindCardActivity: BaseDataBindingActivity<ActivityBindCardBinding>(), TimerUtil.TaskListener {
    override fun getLayoutView(): Int {
       return R.layout.activity_bind_card
    }

    override fun initData() {
    }


    override fun initView() {
        AndroidWorkaroundUtil.assistActivity(binding.rootLayout)
        timer = TimerUtil()
        // The countdown starts from 60, and loadingTime shows the timer's current value with an
        // "s" suffix.
        timer!!.time = 60
        timer?.setTaskListener(this)
        StatusBarUtil.setTransparentForWindow(this)

    }

    override fun addListener() {
        binding.loginButton.setOnClickListener {
            // Each click handler acts only when BtnClickUtil.isFastClick returns true for the
            // clicked view.
            if(BtnClickUtil.isFastClick(this,it)){

               submitBindCard()

            }
        }
        binding.backImage.setOnClickListener{
            if(BtnClickUtil.isFastClick(this,it)){

               finish()

            }
        }

        binding.sendCodeButton.setOnClickListener {
            if(BtnClickUtil.isFastClick(this,it)){
                val phoneStr=binding.cardPhoneInput.text.toString()
                if(phoneStr==""){
                    TCToastUtils.showToast(this,"请输入手机号!")
                    return@setOnClickListener
                }
                //避免重复点击
                if(binding.sendCodeButton.text.toString()=="重新获取"||binding.sendCodeButton.text.toString()=="获取验证码"){
                    val json= JsonObject()
                    json["eventName"] = "获取验证码"
                    AppStatisticsUtil.trackPage(this, ActionType.CLICK.value, "model_login","CODE_LOGIN", json)

                    sendAuthCode(phoneStr)

                }else{
                    // Reached while the label shows a countdown such as "42s", meaning a code was
                    // sent and endTime has not yet reset the label.
                    TCToastUtils.showToast(this, "请忽重复操作!")
                }

            }
        }
    }


    /*****会员绑卡【提交数据】请求***/
    private fun submitBindCard(){
        // The four fields are checked in order, and the first empty one stops the request with its
        // own toast, so an empty card number hides any other missing field.
        lifecycleScope.launch {
            val cardNoStr=binding.cardNumberInput.text.toString()
            val cardPassStr=binding.cardMaInput.text.toString()
            val cardPhone=binding.cardPhoneInput.text.toString()
            val cardCodeStr=binding.loginCodeInput.text.toString()
            if(cardNoStr.isEmpty()){
                TCToastUtils.showToast(this@BindCardActivity,"请输入卡号!")
                return@launch
            }
            if(cardPassStr.isEmpty()){
                TCToastUtils.showToast(this@BindCardActivity,"请输入卡密码!")
                return@launch
            }
            if(cardPhone.isEmpty()){
                TCToastUtils.showToast(this@BindCardActivity,"请输入手机号!")
                return@launch
            }
            if(cardCodeStr.isEmpty()){
                TCToastUtils.showToast(this@BindCardActivity,"请输入验证码!")
                return@launch
            }



            val params = JsonObject()
            params.put("cardNo",cardNoStr)
            params.put("cardPass",cardPassStr)
            params.put("phone",cardPhone)
            params.put("code", cardCodeStr)
            // agree is always sent as true; no consent control is read here.
            params.put("agree",true)

            val response = ApiClient2.getInstance(this@BindCardActivity)
                .postTypedWithBody(ApiEndpoints.NEW_LOGIN_BING_CARD, params, JsonObject::class.java)

            LogUtil.d("==bindCard response:$response")
            // code is null when the response itself is null, which makes both branches below fail,
            // so nothing is shown to the user.
            val code = response?.getInteger("code")

            if (response != null&&code==200) {

                // The user in the answer's data (now holding the card) is cached.
                val userInfo = JsonUtil.fromJson(response.getString("data"), UserInfo::class.java)
                UserInfoCache.saveUserInfo(this@BindCardActivity, userInfo)
                /*** 延迟500ms,*/
                delay(500)/*** 成功,通知前端刷新页面*/
                setResult(2)
                finish()
            } else if (response != null) {
                // Any non-200 answer, for example code 400, shows the server's message field as
                // the toast.
                TCToastUtils.showToast(response.getString("message"))
            }
        }
    }
    /*****获取验证码***/
    private fun sendAuthCode(phoneStr: String) {
        lifecycleScope.launch {
            val params = EmptyRequest()
            params.put("phone",phoneStr)
            params.put("type","bindCard")

            val response = ApiClient2.getInstance(this@BindCardActivity).getTypedWith(ApiEndpoints.NEW_SEND_GENERATE_AUTH_CODE, params, JsonObject::class.java)
            LogUtil.d("==sendCode:" + response)
            val code = response?.getInteger("code")
            // A non-null code implies a non-null response. Only on 200 is the button marked
            // selected and the countdown started; otherwise the label stays idle so the user can
            // retry.
            if (code != null&&code==200) {
                binding.sendCodeButton.isSelected= true
                timer?.startTimer()
                TCToastUtils.showToast(this@BindCardActivity,"验证码已发送!")

            }
        }
    }

    //时间耗尽
    override fun endTime() {
        // View.post runs the label change on the main thread, whatever thread the timer calls
        // from. Setting the label to "重新获取" lets the send check in addListener pass again.
        binding.sendCodeButton.post {
            binding.sendCodeButton.text= "重新获取"
            binding.sendCodeButton.isSelected= false
        }
    }

    //时间还没到 显示倒计时
    override fun loadingTime() {
        binding.sendCodeButton.post {
            // Shows, for example, "37s" from the timer's current time; any such label makes the
            // send button show the repeat-operation toast instead of sending.
            binding.sendCodeButton.text= timer!!.time.toString() + "s"

        }
    }


    override fun useDeclaredTitleBar(): Boolean {
        return false
    }


    /**
     * Nullable because it is created in initView rather than at construction, so it must not be
     * used before initView runs.
     */
    private var timer: TimerUtil? = null
}
