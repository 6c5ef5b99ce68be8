/*
 * Shows a trial-activity goods page: a two-column staggered grid of products loaded page by page,
 * a rotating search hint bar, a countdown to the next midnight, and a bottom dialog that features
 * one discounted product. initView builds the list and starts the timer, initData starts three
 * loads side by side, and addListener wires the taps. pageNum and goodsList are shared: loadGoods
 * fills the first page, and ProductListCallback appends later pages requested by onLoadMoreGoods.
 * openGoodsDetail indexes goodsList by the clicked position. A Handler reschedules itself every
 * second to refresh the countdown until onDestroy clears it.
 */
package com.yt.jalvadex.ui.activity.active

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.support.v4.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.product.MallLikeGoodsAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MallGoodsListModel
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityNewProductTrialBinding
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.support.SupportHelper

/**
 *新品试用活动
 */
@Route(path = "/hxyt/active/newProductTrial/activity")
class NewProductTrialActivity : BaseDataBindingActivity<ActivityNewProductTrialBinding>() {
    private var layoutManager: CustomStaggerGridLayoutManager? = null

    private var likeGoodsAdapter: MallLikeGoodsAdapter? = null
    private var wrapperAdapter: LRecyclerViewAdapter? = null
    /**
     * Next page to request. A full page of 20 moves it forward and a short or empty page resets it
     * to 1. loadDiscount also sends its current value.
     */
    private var pageNum = 1 //页码
    /**
     * Null until loadGoods replaces it with an empty list. It must hold the same items in the same
     * order as the adapter, because openGoodsDetail looks items up here by adapter position.
     */
    private var goodsList: MutableList<BaseMallGoodsBean>? = null

    override fun getLayoutView(): Int {
        return R.layout.activity_new_product_trial
    }

    override fun initView(){
        binding.productRecyclerView.setPullRefreshEnabled(false)  //禁用下拉刷新
        // The span argument 2 matches the two columns of the layout manager. The other sizes are
        // dp values converted to pixels for this screen.
        val decoration = CustomGridItemDecoration(ScreenUtil.dp2px(this,4f), 2,
            ScreenUtil.dp2px(this,8f),ScreenUtil.dp2px(this,8f))
        decoration.setHeaderCount(-1)

        layoutManager = CustomStaggerGridLayoutManager(this,2, StaggeredGridLayoutManager.VERTICAL)
        // The empty view stays visible while the adapter has no items, for example when the first
        // page returns nothing.
        binding.productRecyclerView.setEmptyView(binding.emptyView)
        binding.productRecyclerView.setLayoutManager(layoutManager)
        binding.productRecyclerView.addItemDecoration(decoration)
        likeGoodsAdapter = MallLikeGoodsAdapter(this)
        // The wrapper carries the item click listener and load-more handling, so positions in
        // openGoodsDetail come through it.
        wrapperAdapter = LRecyclerViewAdapter(likeGoodsAdapter)
        binding.productRecyclerView.setAdapter(wrapperAdapter)
        binding.productRecyclerView.setColorSchemeResources(R.color.black, R.color.black, R.color.transparent)

        // Fills the digits at once, because the first timer tick only arrives one second later.
        updateCountdown()

        // Starts the one-second refresh loop that onDestroy stops.
        scheduleTimer()
    }

    override fun initData(){
        // The three loads are separate child coroutines in lifecycleScope, so they are cancelled
        // with the activity and none waits for another to finish.
        lifecycleScope.launch {
            launch {
                // 1. 获得搜索词列表
                loadSearchWords()
            }
            launch {
                // 2. 全量商品
                loadGoods()
            }
            launch {
                // 3. 弹窗
                loadDiscount()
            }
        }
    }

    override fun addListener(){
        // The non-null assertion requires initView to have created wrapperAdapter before this
        // runs.
        wrapperAdapter!!.setOnItemClickListener { view, position ->
            openGoodsDetail(this, view, position)
        }
        // Scrolling to the end requests the page in pageNum; the results arrive in
        // ProductListCallback.
        binding.productRecyclerView.setOnLoadMoreListener {
            onLoadMoreGoods(this)
        }
        binding.dialogClose.setOnClickListener {
            onCloseDialogClick(this, it)
        }
        // Registering a listener makes the panel clickable, so taps on it are consumed by the
        // panel itself.
        binding.dialogView.setOnClickListener {
            onDialogBackgroundClick(it)
        }
        // Tapping the dim background closes the dialog, just like the close button.
        binding.dialogViewBg.setOnClickListener {
            onCloseDialogTapClick(this, it)
        }
        binding.dialogSubmitBtn.setOnClickListener {
            onMoreProductsClick(this, it)
        }
        binding.searchView.setOnClickListener {
            onSearchClick(this, it)
        }
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    private fun openGoodsDetail(
        mViewHolder: NewProductTrialActivity,
        view: View,
        position: Int
    ) {
        // The position must be a valid index into goodsList. The elvis only returns early when the
        // element at that index is null.
        val bean = mViewHolder.goodsList!![position] ?: return
        // Only MallGoodsBean items open a detail page; any other BaseMallGoodsBean subtype is
        // ignored.
        if(bean is MallGoodsBean) {
            LogUtil.d("==startShopDetail")
            val statusHeight =
                StatusBarUtil.getStatusBarHeight(BaseApplication.getInstance())
            // The top margin is the dp_50 dimension plus the status bar height. For example, 150
            // px plus 72 px gives 222 px, which is passed on to the detail page.
            val drawerMarginTop =
                BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_50) + statusHeight;
            val card = ARouter.getInstance().build("/hxyt/active/newProductTrialDetail/activity")
                .withString("id", bean.id.toString())
                .withString("thumb", bean.productImg.toString())
                .withInt("drawerMarginTop",drawerMarginTop)
            // The scale-up transition starts from the center of the tapped cell, at its measured
            // size.
            val option = ActivityOptionsCompat.makeScaleUpAnimation(view, view.measuredWidth / 2, view.measuredHeight / 2, view.measuredWidth, view.measuredHeight)
            card.withOptionsCompat(option)
            card.navigation()
        }
    }
    /**
     * Handles the pages after the first. It reads the "data" key, as loadGoods does.
     */
    private class ProductListCallback(private val activity: NewProductTrialActivity) :
        ResultCallback {

        /**
         * Each element of "data" becomes a MallGoodsBean. A null response or a missing array
         * leaves the batch empty, which takes the else branch below.
         */
        override fun onSuccess(response: JsonObject?) {
            val list = response?.getJsonArray("data")
            val measurementBeans: MutableList<BaseMallGoodsBean> = java.util.ArrayList()

            if (list != null && list.size() > 0) {
                for (i in 0 until list!!.size()) {
                    val typeBean = JsonUtil.fromJson(
                        list.get(i),
                        MallGoodsBean::class.java
                    )
                    MallGoodsListModel.setViewType(typeBean)
                    // This is set after setViewType, so 4 is the final view type whatever
                    // setViewType chose.
                    typeBean.viewType = 4
                    measurementBeans.add(typeBean)
                }


            }


            LogUtil.d("==measurementBeans:" + measurementBeans.size)
            if (measurementBeans.size > 0) {
                // Appending to both goodsList and the adapter keeps clicked positions pointing at
                // the right beans.
                activity.goodsList?.addAll(measurementBeans)
                activity.likeGoodsAdapter?.addItems(measurementBeans)
                // A full page of 20 suggests more data. For example, if page 2 returns 20 items,
                // pageNum becomes 3; if it returns 7, pageNum resets to 1 and load-more is
                // switched off.
                if (list!!.size() >= 20) {
                    activity.pageNum++
                    activity.binding.productRecyclerView.setNoMore(false)
                } else {
                    activity.pageNum = 1
                    activity.binding.productRecyclerView.setNoMore(false)
                    activity.binding.productRecyclerView.setLoadMoreEnabled(false)
                }
            } else {
                // An empty page ends paging: the adapter gets nothing new and load-more is
                // disabled.
                activity.pageNum = 1
                activity.likeGoodsAdapter?.addItems(measurementBeans)
                activity.wrapperAdapter?.notifyDataSetChanged()
                activity.binding.productRecyclerView.setLoadMoreEnabled(false)
            }
        }

        override fun onFail(error: String?) {

        }

        override fun onFinish() {
        }
    }

    /**
     * Sends the same query as loadGoods but with the current pageNum. ProductListCallback appends
     * the results instead of replacing them.
     */
    private fun onLoadMoreGoods(mViewHolder: NewProductTrialActivity) {
        val jsonObject = EmptyRequest()
        jsonObject.put("columnId", "375")
        jsonObject.put("pageNum", mViewHolder.pageNum)
        jsonObject.put("pageSize", 20)
        jsonObject.put("flag", 1)
        //获取是按照哪种活动的商品列表
        jsonObject.put("activityType", "OLD_FOR_NEW")
        ApiClient.getInstance(mViewHolder).get(ApiEndpoints.YT_MALL_PRODUCTS, jsonObject, ProductListCallback(mViewHolder))
    }

    private fun onCloseDialogClick(mViewHolder: NewProductTrialActivity, v: View) {
        // closeDialog runs only when BtnClickUtil.isFastClick returns true for this view.
        if (BtnClickUtil.isFastClick(mViewHolder, v)) {
            closeDialog()
        }
    }
    private fun onDialogBackgroundClick(v:View){

    }

    private fun onCloseDialogTapClick(mViewHolder: NewProductTrialActivity, v: View) {
        if (BtnClickUtil.isFastClick(mViewHolder, v)) {
            closeDialog()
        }
    }

    private fun closeDialog() {
        // Starts the slide-out and fade-out animations, then hides the panel right away.
        hideBottomDialog()
        binding.dialogView.visibility = View.GONE
    }

    private fun onMoreProductsClick(mViewHolder: NewProductTrialActivity, v: View) {
        if (BtnClickUtil.isFastClick(mViewHolder, v)) {
            // Opens the support screen with an empty string argument.
            SupportHelper.showSupport(mViewHolder, "")
        }
    }

    private fun loadSearchWords() {
        //加载搜索词
        showSearchWords(null)
        val jsonObject = EmptyRequest()
        ApiClient.getInstance(this).get(ApiEndpoints.hotWordsListPath, jsonObject,object : ResultCallback {
                override fun onSuccess(response: JsonObject?) {
                    val searchWords = ArrayList<String?>()
                    val datas = response?.getJsonArray("data")
                    // When the response or its "data" array is null, len is 0 and the loop is
                    // skipped.
                    val len = datas?.size() ?: 0
                    for (i in 0 until len) {
                        val word = datas?.getJSONObject(i)?.getString("words")
                        if (!word.isNullOrEmpty()) {
                            searchWords.add(word)
                        }
                    }
                    // The placeholder is replaced only when at least one non-empty word came back.
                    if (searchWords.isNotEmpty()) {
                        showSearchWords(searchWords)
                    }
                }

                override fun onFail(error: String?) {

                }

                override fun onFinish() {

                }
            }
        )
    }

    private fun showSearchWords(words: List<String?>?) {
        // Copies the words so that the placeholder can be added to a fresh list without touching
        // the caller's list.
        val hwords: MutableList<String?> = if (words != null && words.isNotEmpty()) {
            words.toMutableList()
        } else {
            ArrayList<String?>()
        }

        val empty = hwords.isEmpty()
        if (empty) {
            hwords.add("搜索商品")
        }

        // Clears the old children, so a second call replaces the placeholder instead of adding to
        // it.
        binding.homeSearchContentTxt.removeAllViews()

        for (i in hwords.indices) {
            val hotword = hwords[i]
            val view = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val tv = view.findViewById<TextView>(R.id.content)
            // ARGB white at alpha 0xB3, which is about 70 percent opacity.
            tv.setTextColor(Color.parseColor("#B3FFFFFF"))
            tv.text = hotword
            if (!empty) {
                // Only real hot words get a tag. onSearchClick reads the tag, so the placeholder
                // leads to an empty search word.
                view.tag = hotword
            }
            binding.homeSearchContentTxt.addView(view)
        }

        binding.homeSearchContentTxt.setFlipInterval(5000)
        // Flipping starts only with two or more children, so a single word or the placeholder
        // stays still. Each flip comes after 5000 ms.
        if (binding.homeSearchContentTxt.childCount > 1) {
            binding.homeSearchContentTxt.startFlipping()
        }
    }

    private fun onSearchClick(mViewHolder: NewProductTrialActivity, v: View) {
        if (BtnClickUtil.isFastClick(mViewHolder, v)) {
            // The child now on screen. Its tag is the hot word shown, or null for the placeholder,
            // which becomes "".
            val currentView = binding.homeSearchContentTxt.getChildAt(binding.homeSearchContentTxt.displayedChild)
            val word = currentView?.tag?.toString() ?: ""
            BaseJumpUtil.openSearch(this, word, 1)
        }
    }

    /**
     * 设置倒计时时间
     * 0点
     */
    private fun updateCountdown() {
        // Setting HOUR_OF_DAY to 24 on a lenient Calendar rolls over to 00:00 of the next day,
        // measured on the device clock.
        val calendar = Calendar.getInstance()

        calendar.add(Calendar.DAY_OF_YEAR, 0)
        calendar[Calendar.HOUR_OF_DAY] = 24 //凌晨0点
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        // Seconds from server time until that midnight. For example, if midnight is 9045 s ahead,
        // 9045 goes to getHMSTime.
        val time = calendar.timeInMillis / 1000 - DateUtils.getServiceSystemTime() / 1000

        val timeStr = DateUtils.getHMSTime(time)
        // Needs getHMSTime to return at least three colon-separated fields; fewer makes the index
        // access throw.
        val split = timeStr.split(":")
        binding.time2Hour.setText(split[0])
        binding.time2Hour2.setText(split[1])
        binding.time2Hour3.setText(split[2])
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread. handleMessage ignores the message code, so codes 0 and 1 both just tick.
     */
    private val timerHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            onTimerTick()
        }
    }

    private suspend fun loadGoods() {
        // Each call starts with a new empty list, which setItems later gives to the adapter.
        // Earlier pages are not kept.
        goodsList = java.util.ArrayList<BaseMallGoodsBean>()
        val jsonObject = EmptyRequest()
        jsonObject.put("columnId", "375")
        jsonObject.put("pageNum", pageNum)
        jsonObject.put("pageSize", 20)
        jsonObject.put("flag", 1)
        jsonObject.put("activityType", "OLD_FOR_NEW")

        // The loading dialog is shown before the request; onFinish clears it whether the call
        // succeeds or fails.
        showDialog() //加载动画
        ApiClient.getInstance(this).get(ApiEndpoints.YT_MALL_PRODUCTS, jsonObject, object : ResultCallback {
                override fun onSuccess(response: JsonObject?) {
                    val jsonArray = response?.getJsonArray("data")
                    if (jsonArray != null && jsonArray.size() > 0) {
                        for (i in 0 until jsonArray.size()) {
                            val typeBean = JsonUtil.fromJson(
                                jsonArray.get(i),
                                MallGoodsBean::class.java
                            )
                            MallGoodsListModel.setViewType(typeBean)
                            typeBean.viewType = 4
                            goodsList?.add(typeBean)
                        }

                        // A short page is the last page. For example, 12 items sets no-more, turns
                        // load-more off and resets pageNum to 1, while 20 items moves pageNum to
                        // 2.
                        if (jsonArray!!.size() < 20) {
                            pageNum = 1 //加载第一页
                            binding.productRecyclerView.setNoMore(true)    //没有更多了
                            binding.productRecyclerView.setLoadMoreEnabled(false)
                        } else {
                            binding.productRecyclerView.setNoMore(false)
                            pageNum++
                        }
                        LogUtil.d("measurementBeans0:" + goodsList!!.size)
                        // Replaces the adapter contents with the same list object that later pages
                        // append to. When the array is empty or missing, the adapter is left as it
                        // was.
                        likeGoodsAdapter?.setItems(goodsList)
                    }

                }

                override fun onFail(error: String?) {

                }

                override fun onFinish() {
                    cleanDialog()
                }
            }
        )
    }

    /**
     * Fetches the discount column 372 and uses only its first product to fill the bottom dialog.
     */
    private suspend fun loadDiscount() {
        val jsonObject = EmptyRequest()
        jsonObject.put("columnId", "372")
        jsonObject.put("pageNum", pageNum)
        jsonObject.put("pageSize", 20)
        jsonObject.put("flag", 1)
        //获取是按照哪种活动的商品列表
        jsonObject.put("activityType","H5_MEMBER_DISCOUNT")
        // getTypedWith hands the parsed JsonObject back directly instead of through a callback.
        val response: JsonObject? = ApiClient2.getInstance(this).getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS,jsonObject,JsonObject::class.java)
        try {
            // A null response makes the assertion throw; the catch below prints it and no dialog
            // appears.
            LogUtil.d("==loadMore response:" + response!!.getString("data"))

            if (response.getString("data") != null) {
                val list = response.getJsonArray("data")
                if (list.size() > 0) {

                    val product = JsonUtil.fromJson(list.get(0), MallGoodsBean::class.java)
                    // The dialog is filled and slid in 500 ms later, on the UI thread through the
                    // view's handler.
                    binding.dialogView.postDelayed(Runnable {
                        binding.dialogProductImage.setImage(product.productImg)
                        binding.dialogProductName.setText(product.productName)
                        binding.dialogProductPrice.setText("¥" + MoneyUtil.moneyPrice(product.price))
                        // setFlags replaces all paint flags, so the price is drawn struck through
                        // and anti-aliased.
                        binding.dialogProductPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                        showBottomDialog()
                    }, 500)



                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun scheduleTimer() {
        // The first tick comes one second after initView, and the countdown was already drawn once
        // there.
        timerHandler.sendEmptyMessageDelayed(0, 1000)
    }

    private fun onTimerTick() {
        updateCountdown()
        // Each tick schedules the next one, so the loop runs until its messages are removed.
        timerHandler.sendEmptyMessageDelayed(1, 1000)
    }

    override fun onDestroy() {
        // Removing the pending messages before super stops the loop, so no later tick reaches the
        // views.
        timerHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    //region---------------------------------------底部弹窗动画----------------------------------------------------

    fun hideDim(){
        // Fades the dim out, then hides it and clears its animation once the fade ends.
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_alpha_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogViewBg.animation = null
                binding.dialogViewBg.visibility = View.GONE
            }
        })
        binding.dialogViewBg.startAnimation(animation)

    }

    fun showDim(){
        // The dim becomes visible when the fade-in starts, so it is on screen for the whole fade.
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_alpha_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.dialogViewBg.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogViewBg.setAnimation(null)
            }
        })
        binding.dialogViewBg.startAnimation(animation)

    }


    private fun showBottomDialog() {
        // The dim fades in together with the slide-up, because showDim runs when the slide starts.
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                showDim()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogView.animation = null
            }
        })
        binding.dialogView.startAnimation(animation)
        binding.dialogView.visible()
    }

    private fun hideBottomDialog() {
        // The dim fade-out and the panel slide-out start together. This method does not change the
        // panel's visibility; closeDialog does that.
        hideDim()

        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogView.animation = null
            }
        })

        binding.dialogView.startAnimation(animation)

    }

    //endregion

}
