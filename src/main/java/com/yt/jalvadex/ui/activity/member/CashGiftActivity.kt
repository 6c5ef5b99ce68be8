/*
 * Shows the user's score and the first page of score-flow records as a list. initView builds the
 * list with pull-refresh off and an empty view, and makes the app bar draggable. initData reads
 * the cached user info inside a lifecycle coroutine, fills the score field, then calls
 * loadCashGifts. loadCashGifts posts pageNum with a page size of 20 and parses each element of the
 * response's "data" array into a CashGiftBean. It needs cashGiftAdapter from initView, since a
 * null adapter makes the safe call skip setItems.
 */
package com.yt.jalvadex.ui.activity.member

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.me.CashGiftAdapter
import com.yt.jalvadex.bean.me.CashGiftBean
import com.yt.jalvadex.databinding.ActivityCashGifBinding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.router.Router

/**
 * 现金礼券
 */
@Route(path = "/hxyt/cashGift/activity")
class CashGiftActivity : BaseDataBindingActivity<ActivityCashGifBinding>() {

    /**
     * Starts at 1 and is not changed in this class, so only the first page is ever requested.
     */
    private var pageNum: Int = 1
    private var cashGiftAdapter: CashGiftAdapter? = null
    private var cashGiftBeans: MutableList<CashGiftBean>? = null
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null

    override fun getLayoutView(): Int = R.layout.activity_cash_gif
    override fun useDeclaredTitleBar(): Boolean = false

    override fun addListener() {
        binding.backIv.setOnClickListener { finish() }
        binding.priceBtn.setOnClickListener {
            // Navigation runs only when BtnClickUtil.isFastClick returns true for this view.
            if (BtnClickUtil.isFastClick(this, it)) {
                Router.getInstance().build("/hxyt/main/activity")
                    .withInt("from", 1)
                    .withInt("index", 0)
                    .navigation()
            }
        }
    }


    override fun initData() {
        lifecycleScope.launch {
            // Runs inside lifecycleScope, so the lookup and the list load below stop if the
            // activity is destroyed.
            val userInfo = UserInfoCache.getUserInfo(this@CashGiftActivity)
            binding.priceValue.text = userInfo.score.toString()
            loadCashGifts()
        }
    }


    private suspend fun loadCashGifts() {
        // Shows the dialog before the request; cleanDialog comes after the try/catch, so a parsing
        // exception still closes it.
        showDialog()
        val request = EmptyRequest()
        request.put("pageNum",pageNum)
        request.put("pageSize",20)
        val data = ApiClient2.getInstance(this).getTypedWith(ApiEndpoints.NEW_APP_MY_SCORE_FLOW,
            request, JsonObject::class.java)
        try {
            LogUtil.d("==initData0 $data")
            // If the response is null or lacks a "data" key, the list and its load-more state stay
            // as they were.
            if (data?.opt("data") != null) {
                // A fresh list is built on each call, so the adapter's items are replaced, not
                // appended.
                cashGiftBeans = ArrayList()
                val safeArray = data.getJsonArray("data")
                LogUtil.d("==initData1 $safeArray")
                val size = safeArray.size()
                for (i in 0 until size) {
                    val cashGiftBean = JsonUtil.fromJson(safeArray.getJsonObject(i), CashGiftBean::class.java)
                    cashGiftBeans?.add(cashGiftBean)
                }
                LogUtil.d("==initData mallGoodsBeans:" + cashGiftBeans!!.size)
                cashGiftAdapter?.setItems(cashGiftBeans)
                // A short page marks the end. For example, 12 items disables load-more, while
                // exactly 20 calls setNoMore(false).
                if (safeArray.size() < 20) {
                    binding.productRecyclerView.setLoadMoreEnabled(false)
                } else {
                    binding.productRecyclerView.setNoMore(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cleanDialog()
    }


    override fun initView() {
        val linearLayoutManager = CustomLinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.productRecyclerView.setPullRefreshEnabled(false)
        binding.productRecyclerView.setLayoutManager(linearLayoutManager)
        cashGiftAdapter = CashGiftAdapter(this)
        lRecyclerAdapter = LRecyclerViewAdapter(cashGiftAdapter)
        binding.productRecyclerView.setAdapter(lRecyclerAdapter)
        binding.productRecyclerView.setEmptyView(binding.emptyView)

        // Both casts assume the app bar sits in a CoordinatorLayout with a CustomBehavior; any
        // other setup throws ClassCastException.
        val params = binding.appbarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as CustomBehavior
        behavior.setDragCallback(AllowDragCallback())
    }


    class AllowDragCallback internal constructor() : AppBarLayout.Behavior.DragCallback() {
        /**
         * Returning true lets the app bar be dragged directly in every state.
         */
        override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
    }
}
