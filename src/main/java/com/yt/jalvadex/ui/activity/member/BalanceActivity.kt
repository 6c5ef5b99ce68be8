/*
 * Shows a member's balance screen: a list of card flow records, a total amount, and a slide-up
 * sheet where a card number and password are entered. initData runs one coroutine that first
 * awaits the paged list request and then starts the callback-based total request, which returns at
 * once and fills priceValue later. The sheet (activateDialog) and its dim background
 * (dialogViewBg) are views in the layout that are shown and hidden with slide and fade animations.
 * Each animation listener clears the view's animation when it ends. The bind action checks both
 * fields, shows a toast and hides the sheet.
 */
package com.yt.jalvadex.ui.activity.member

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.me.BalanceAdapter
import com.yt.jalvadex.bean.me.BalanceBean
import com.yt.jalvadex.databinding.ActivityBalanceBinding
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.coroutines.CoroutineLauncher
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.router.Router

/**
 * 会员-我的余额
 */
@Route(path = "/hxyt/balance/activity")
class BalanceActivity : BaseDataBindingActivity<ActivityBalanceBinding>() {
    /**
     * Sent as pageNum together with a fixed pageSize of 20 in loadBalanceList; it starts at 1.
     */
    private var pageNum = 1
    /**
     * Replaced by a fresh ArrayList on each successful load, so rows from an earlier response are
     * dropped rather than appended to.
     */
    private var balanceList:MutableList<BalanceBean>? = null
    /**
     * Outer adapter set on the LRecyclerView in initView; balanceAdapter is the inner adapter that
     * actually receives the items.
     */
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var balanceAdapter: BalanceAdapter?=null

    override fun getLayoutView(): Int {
        return R.layout.activity_balance
    }

    /**
     * The layout's own backIv button, wired in addListener, closes the screen.
     */
    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    /**
     * Every handler here except onEmptyClick acts only when BtnClickUtil.isFastClick returns true
     * for the clicked view.
     */
    override fun addListener() {
        binding.backIv.setOnClickListener(this::onBackClick)
        binding.priceBtn.setOnClickListener(this::onRechargeClick)
        binding.upCardBtn.setOnClickListener(this::onShowDialogClick)
        binding.dialogBindCardTopClose.setOnClickListener(this::onHideDialogClick)
        binding.dialogActivateOff.setOnClickListener(this::onCloseDialogClick)
        // Setting a listener, even an empty one, makes the dim background clickable, so it
        // consumes taps meant for views beneath it; tapping it does not close the sheet.
        binding.dialogViewBg.setOnClickListener(this::onEmptyClick)
        binding.dialogActivateConfirm.setOnClickListener(this::onBindCardClick)
    }

    override fun initData() {
        // The list load suspends until its response is handled, and only then is the total request
        // started.
        CoroutineLauncher.launch(lifecycleScope) {
            /**
             * 获取卡流水列表
             */
            loadBalanceList()
            /**
             * 查看我的卡列表
             */
            loadTotalMoney()
        }
    }

    override fun initView() {
        val layoutManager = CustomLinearLayoutManager(this@BalanceActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Pull-to-refresh is disabled; when the adapter has no rows, setEmptyView shows emptyView
        // in place of the list.
        binding.productRecyclerView.setPullRefreshEnabled(false)
        binding.productRecyclerView.layoutManager = layoutManager
        balanceAdapter = BalanceAdapter(this)
        recyclerAdapter = LRecyclerViewAdapter(balanceAdapter)
        binding.productRecyclerView.adapter = recyclerAdapter
        binding.productRecyclerView.setEmptyView(binding.emptyView)

        // The cast requires the layout to declare CustomBehavior as the app bar's behavior.
        val lp = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        //头部始终允许拖动
        (lp.behavior as CustomBehavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
    }

    //返回
    private fun onBackClick(v: View) {
        finish()
    }

    //跳转到主页
    private fun onRechargeClick(v: View) {
        if (BtnClickUtil.isFastClick(this, v)) {
            // Opens the main activity route with int extras from=1 and index=0; this screen is not
            // finished, so it stays on the back stack.
            Router.getInstance().build("/hxyt/main/activity").withInt("from",1).withInt("index",0).navigation()
        }
    }

    //显示绑定卡界面
    private fun onShowDialogClick(v: View) {
        if (BtnClickUtil.isFastClick(this, v)) {
            showActivateDialog()
        }
    }

    //关闭绑定卡界面
    private fun onHideDialogClick(v: View) {
        if (BtnClickUtil.isFastClick(this, v)) {
            hideActivateDialog()
        }
    }

    private fun onEmptyClick(v: View) {
    }

    //关闭绑定卡界面
    private fun onCloseDialogClick(v: View) {
        if (BtnClickUtil.isFastClick(this, v)) {
            hideActivateDialog()
        }
    }

    /**
     * 绑定操作
     */
    private fun onBindCardClick(v: View) {
        if (BtnClickUtil.isFastClick(this, v)) {
            // Only emptiness is checked below, so input of a single space passes both checks.
            val cardNo = binding.bindCardNumber.text.toString()
            val cardPass = binding.bindCardPassword.text.toString()
            // Only the card number is logged; the password is not.
            LogUtil.d("==bindCard cardNo:${cardNo}")
            // The branches are checked in order, so with both fields empty only the card-number
            // toast is shown.
            when {
                cardNo.isEmpty() -> {
                    TCToastUtils.showToast(this,"请输入卡号!")
                    return
                }

                cardPass.isEmpty() -> {
                    TCToastUtils.showToast(this,"请输入卡密码!")
                    return
                }

                else -> {
                    //待接入就可以了：绑定操作--参考接口接
                    TCToastUtils.showToast(this,"提交成功，请稍等~~~")
                    // The fields are not cleared, so the entered text is still there when the
                    // sheet is opened again.
                    hideActivateDialog()
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 通用功能
    ///////////////////////////////////////////////////////////////////////////

    //显示绑定卡弧度弹框

    private fun showActivateDialog() {
        // The dim fade-in is started from this animation's onAnimationStart, so both run together;
        // visible() is called right after startAnimation, before the next frame is drawn.
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                showDim()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Dropping the finished Animation leaves the view without a pending animation for
                // the next startAnimation call.
                binding.activateDialog.animation = null
            }
        })
        binding.activateDialog.startAnimation(anim)
        binding.activateDialog.visible()
    }

    //关闭绑定卡弧度弹框

    private fun hideActivateDialog() {
        // Unlike showActivateDialog, the dim fade-out starts before the slide-out rather than from
        // its listener.
        hideDim()
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.activateDialog.animation = null
                // The sheet is hidden only after the slide-out ends, so it stays laid out and
                // visible while it animates away.
                binding.activateDialog.gone()
            }
        })
        binding.activateDialog.startAnimation(anim)
    }

    //显示dim

    fun showDim() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_alpha_in)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The background becomes visible only when the fade actually starts.
                binding.dialogViewBg.apply {
                    visible()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogViewBg.animation = null
            }
        })
        binding.dialogViewBg.startAnimation(anim)
    }

    //隐藏dim

    fun hideDim() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_alpha_out)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogViewBg.apply {
                    this.animation = null
                    // Setting GONE directly has the same result as the gone() helper used for the
                    // sheet.
                    visibility = View.GONE
                }
            }
        })
        binding.dialogViewBg.startAnimation(anim)
    }

    /**
     * 获取卡流水列表---初始化数据
     */
    private suspend fun loadBalanceList() {
        // The loading dialog is opened here and closed by cleanDialog after the try block, so a
        // parse error still closes it.
        showDialog()
        val params = EmptyRequest().apply {
            this.put("pageNum", pageNum)
            this.put("pageSize", 20)
        }
        // The request runs before the try, so only errors raised while reading the response are
        // caught below.
        val jsonObject: JsonObject? = ApiClient2.getInstance(this@BalanceActivity).getTypedWith(ApiEndpoints.NEW_APP_MY_CARD_FLOW_LIST, params, JsonObject::class.java)
        val result: JsonObject?
        try {
            LogUtil.d("==initData0 $jsonObject")
            // Without a data field, or with no response at all, the list and adapter keep their
            // current contents.
            if (jsonObject?.getString("data")!=null){
                result = jsonObject?.getJsonObject("data")!!
                balanceList = ArrayList()
                // The list array is read from data; each element is converted to a BalanceBean by
                // JsonUtil in the loop.
                val mallGoodsJsonArray: JsonArray = result!!.getJsonArray("list")
                val jsonArraySize: Int = mallGoodsJsonArray.size()
                for (i in 0 until jsonArraySize) {
                    val balanceBean = JsonUtil.toJavaObject(mallGoodsJsonArray.get(i), BalanceBean::class.java)
                    balanceList?.add(balanceBean)
                }
                LogUtil.d("==initData mallGoodsBeans:${balanceList!!.size}")
                balanceAdapter?.setItems(balanceList)
                // The page size of 20 decides paging: a page of 12 rows turns load-more off, and a
                // page of exactly 20 calls setNoMore(false) so another page can be requested.
                if (mallGoodsJsonArray.size()<20){
                    binding.productRecyclerView.setLoadMoreEnabled(false)
                }else{
                    binding.productRecyclerView.setNoMore(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cleanDialog()
    }

    /**
     * 查看我的卡列表--无参
     */
    private fun loadTotalMoney() {
        // On success, totalMoney is read as a string and written into priceValue; on failure,
        // priceValue keeps its previous text.
        ApiClient.getInstance(this@BalanceActivity).getWithoutParams(ApiEndpoints.myCardListPath, object : ResultCallback {
            override fun onSuccess(userOb: JsonObject) {
                val totalMoney = userOb.getString("totalMoney")
                binding.priceValue.text = totalMoney.toString()
            }

            override fun onFail(error: String) {

            }

            override fun onFinish() {
            }
        })
    }
}
