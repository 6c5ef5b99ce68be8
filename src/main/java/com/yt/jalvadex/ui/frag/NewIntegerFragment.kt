/*
 * Builds a points-exchange page from a column-configuration response and keeps the user's score
 * current. lazyLoad installs the product banner renderer and requests the column list. The
 * response adds a category tab strip, a horizontal card row for the column at array index 0,
 * banner data for index 1, and a two-column grid section for every later column. The scroll
 * listener switches the title bar into a sticky header with the tab strip. onResume and visibility
 * changes reload the user info that supplies the score, and the activation dialog and its mask are
 * shown and hidden through paired enter and exit animations.
 */
package com.yt.jalvadex.ui.frag

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.stx.xhb.xbanner.XBanner
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.user.UserInfo
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.product.MallLikeGoodsAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.CustomGridLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.ColumnProductBean
import com.yt.jalvadex.bean.CommondImgBean
import com.yt.jalvadex.databinding.FragNewIntegerBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api.TabChangeListener
import com.stx.xhb.xbanner.transformers.Transformer as PageTransformer
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.router.Router
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil

/**
 * @Description 积分兑换
 */
class NewIntegerFragment : CoreKotFragment<FragNewIntegerBinding>() {
    /**
     * Set only by loadColumnList, to the column at array index 0 when it has products; stays null
     * until then, and integralBtn does nothing while it is null.
     */
    private var currentColumn: ColumnProductBean? = null
    var listener: TabChangeListener? = null
    /**
     * Replaced by loadGoodsBanner with a fresh list before parsing, so after a failure partway
     * through it holds only the items parsed so far.
     */
    var goodsList: MutableList<MallGoodsBean>? = null
    /**
     * Score from the last successful user-info response; it keeps its old value when a request
     * fails or the user is not logged in.
     */
    private var score: Double = 0.0

    /**
     * Skips the request entirely when UserInfoCache reports no login; otherwise fetches the
     * logged-in user and refreshes the cache and both score labels.
     */
    private fun loadUserInfo() {
        if (UserInfoCache.isLogin(hostActivity)) {
            ApiClient.getInstance(hostActivity).getWithoutParams(
                ApiEndpoints.loginUserInfoPath, object : ResultCallback {
                    override fun onSuccess(jsonObject: JsonObject?) {
                        LogUtil.d("initUserInfo:$jsonObject")
                        // Parses the whole response object into UserInfo, then saves it before the
                        // fields are read, so other readers of UserInfoCache see the same data
                        // shown here.
                        val userInfo = JsonUtil.fromJson(
                            jsonObject!!.jsonString, UserInfo::class.java
                        )
                        UserInfoCache.saveUserInfo(hostActivity, userInfo)
                        score = userInfo.score
                        // The Double is printed with Kotlin's default formatting, so a score of
                        // 100 shows as "100.0" and 12.5 as "12.5".
                        requireBinding().integralValue.text = score.toString()
                        requireBinding().topIntegralTv.text = "我的消费金：¥$score"
                    }

                    // A failed request is ignored: the labels keep whatever score they showed
                    // before.
                    override fun onFail(msg: String?) {
                    }

                    override fun onFinish() {
                    }
                })
        }
    }

    /**
     * Sets only the fixed title and hint texts; the listeners and data loading are set up in
     * initData and lazyLoad.
     */
    override fun initView(rootView: View?) {
        requireBinding().titleLogo.text="“悦享好物”旗舰店"
        requireBinding().hintTxt.text="由 \"悦享好物\"为您提供无门槛换购服务"
    }

    /**
     * Wires every click handler and the scroll-driven header switch; it loads no data itself.
     */
    override fun initData() {
        requireBinding().titleRuleBtn.setOnClickListener {
            // Like the other click handlers here, this acts only when BtnClickUtil.isFastClick
            // returns true for the clicked view.
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                Router.getInstance().build("/hxyt/cashGift/activity").navigation()
            }
        }
        // Tapping the dimmed mask closes the dialog the same way as the close button.
        requireBinding().dialogViewBg.setOnClickListener {
            hideActivateDialog()
        }
        requireBinding().dialogActivateOff.setOnClickListener {
            hideActivateDialog()
        }
        requireBinding().dialogActivateConfrim.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                // Both fields are read as plain text and checked only for emptiness, card number
                // first, so an empty card number is reported even when the password is also empty.
                val cardNo: String =requireBinding().bindCardNumber.text.toString()
                val cardPass: String = requireBinding().bindCardPassword.text.toString()
                LogUtil.d("==bindCard cardNo:$cardNo")
                if (cardNo.isEmpty()) {
                    TCToastUtils.showToast(hostActivity, "请输入卡号!")
                    return@setOnClickListener
                }
                if (cardPass.isEmpty()) {
                    TCToastUtils.showToast(hostActivity, "请输入卡密码!")
                    return@setOnClickListener
                }
                // Once both fields are filled, this shows a confirmation toast and closes the
                // dialog; nothing else is done with the values here.
                TCToastUtils.showToast(hostActivity, "提交成功，请稍等~~~")
                hideActivateDialog()
            }
        }
        requireBinding().integralBtn.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                // currentColumn is filled asynchronously by loadColumnList, so taps before that
                // response (or when column 0 had no products) are dropped.
                if (currentColumn == null) {
                    return@setOnClickListener
                }
                Router.getInstance().build("/hxyt/exchangeList/activity")
                    .withString("columnId", currentColumn!!.columnId)
                    .withString("childColumnId", currentColumn!!.childColumnId)
                    .withString("title", currentColumn!!.title)
                    .navigation()
                // After navigating, a click event is tracked with the key "clikType" spelled as
                // written, which the receiving statistics code must match.
                val data = JsonObject()
                data.put("clikType", "我的")
                AppStatisticsUtil.trackPage(
                    hostActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend",
                    data
                )
            }
        }
        requireBinding().scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
            }
        })
        // Switches the header on each scroll event by comparing scrollY against the dp_35
        // dimension in pixels.
        requireBinding().scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (scrollY >= resources.getDimensionPixelSize(R.dimen.dp_35)) {
                    // The isShown check makes the switch to the sticky header run once per
                    // crossing of the threshold instead of on every scroll event above it.
                    if (!requireBinding().topCategoryView.isShown()) {
                        requireBinding().titleLogo.setTextColor(Color.BLACK)
                        requireBinding().titleView.setBackgroundColor(Color.WHITE)
                        requireBinding().topCategoryView.visible()
                        requireBinding().topIntegralTv.visible()
                        requireBinding().titleLogo.visible()
                        requireBinding().titleView.visible()
                        requireBinding().titleLogoContainer.visible()
                        requireBinding().titleRuleBtn.gone()
                    }
                } else {
                    requireBinding().topCategoryView.isShown()
                    // Below the threshold the title bar turns transparent and the sticky tab
                    // strip, score label and logo container are hidden again, while the rule
                    // button comes back.
                    requireBinding().titleView.setBackgroundColor(Color.TRANSPARENT)
                    requireBinding().topCategoryView.gone()
                    requireBinding().topIntegralTv.gone()
                    requireBinding().titleLogoContainer.gone()
                   requireBinding().titleRuleBtn.visible()
                }
            }
        })

    }

    /**
     * Runs the two setup steps in one coroutine scope that waits for both; neither suspends, so
     * setupBanner's renderer is already installed when loadColumnList's later response sets banner
     * data on productBanner.
     */
    override fun lazyLoad() {
        lifecycleScope.launch {
            coroutineScope {
                launch { setupBanner() }
                launch { loadColumnList() }
            }
        }
    }

    /**
     * Fades out the mask and slides the dialog out at the same time; the dialog is set to GONE
     * only when its animation ends, so the exit animation stays visible.
     */
    private fun hideActivateDialog() {
        hideMaskDialog()
        val hideAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_bottom_out)
        //动画监听
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            /**
             * 动画开始
             */
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            /**
             * 动画结束
             */
            override fun onAnimationEnd(animation: Animation?) {
                //清空动画
                requireBinding().activateDialog.setAnimation(null)
                requireBinding().activateDialog.gone()
            }
        })
        // The dialog stays visible until onAnimationEnd runs, so calling this again while the exit
        // animation is running restarts it on a still-visible view.
        requireBinding().activateDialog.startAnimation(hideAnimation)
    }

    /**
     * Counterpart of hideActivateDialog: the dialog is made visible right after its slide-in
     * starts, and the mask fade-in is started from onAnimationStart.
     */
    private fun showActivateDialog() {
        val hideAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_bottom_in)
        //动画监听
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            /**
             * 动画开始
             */
            override fun onAnimationStart(animation: Animation?) {
                showMaskDialog()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            /**
             * 动画结束
             */
            override fun onAnimationEnd(animation: Animation?) {
                //清空动画
                requireBinding().activateDialog.setAnimation(null)
            }
        })
        requireBinding().activateDialog.startAnimation(hideAnimation)
        requireBinding().activateDialog.visible()
    }

    /**
     * Fades the mask out and sets it to GONE when the fade ends; setting GONE first would hide the
     * view before the fade could be seen.
     */
    fun hideMaskDialog() {
        val hideAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_alpha_out)
        //动画监听
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {

            /**
             * 动画开始
             */
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            /**
             * 动画结束
             */
            override fun onAnimationEnd(animation: Animation?) {
                //清空动画
                requireBinding().dialogViewBg.setAnimation(null)
                requireBinding().dialogViewBg.visibility = View.GONE
            }
        })
        requireBinding().dialogViewBg.startAnimation(hideAnimation)
    }

    /**
     * Fades the mask in; the view is made visible in onAnimationStart so it is not drawn at full
     * opacity before the fade begins.
     */
    fun showMaskDialog() {

        val hideAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_alpha_in)
        //动画监听
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            /**
             * 动画开始
             */
            override fun onAnimationStart(animation: Animation?) {
                requireBinding().dialogViewBg.visible()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            /**
             * 动画结束
             */
            override fun onAnimationEnd(animation: Animation?) {
                //清空动画
                requireBinding().dialogViewBg.setAnimation(null)
            }
        })

        requireBinding().dialogViewBg.startAnimation(hideAnimation)
    }

    /**
     * Requires a non-null inflater, which the !! enforces; attachToParent is false, so attaching
     * the root view is left to the caller.
     */
    override fun createBinding(inflater: LayoutInflater?,viewGroup: ViewGroup?): FragNewIntegerBinding? = FragNewIntegerBinding.inflate(inflater!!, viewGroup, false)

    /**
     * Installs only the per-page renderer for productBanner; the pages themselves come from
     * setBannerData in loadColumnList's handling of column index 1.
     */
    private fun setupBanner() {
        requireBinding().productBanner.setPageTransformer(PageTransformer.Default)
        requireBinding().productBanner.loadImage { banner, model, view, position ->
            val image = view.findViewById<CustomImageView>(R.id.thumb)
            val title = view.findViewById<TextView>(R.id.product_name)
            val time = view.findViewById<TextView>(R.id.time_tv)
            val volume = view.findViewById<TextView>(R.id.volume_tv)
            // Every model bound to this banner must be a MallGoodsBean; any other type fails this
            // cast.
            val goodsBean = model as MallGoodsBean
            image?.setImage(goodsBean.productImg)
            title.text = goodsBean.productName
            // The product name is filled in and then hidden, so only the image, date and volume
            // are visible on each page.
            title.gone()
            // When createTime is missing, the current time is formatted instead, so every page
            // shows a date.
            if (goodsBean.createTime != null) {
                val createTime: Long = goodsBean.createTime!!
                time.text = DateUtils.getTimeYMD(createTime).toString()
            } else {
                time.text=DateUtils.getTimeYMD(System.currentTimeMillis()).toString()
            }
            if (goodsBean.volume != null) {
                volume.text = SysUtil.getHotCount(goodsBean.volume!!.toInt().toString()) + " 人想兑"
            } else {
                // A missing volume falls back to the fixed "9999+" label rather than a count.
                volume.text = "9999+ 人想兑"
            }
        }
    }

    /**
     * Requests one page of ten products for column "522", rebuilds goodsList from the "data"
     * array, and then binds centerXbanner to that list.
     */
    private suspend fun loadGoodsBanner() {
        try {
            val params = EmptyRequest()
            params.put("columnId", "522")
            params.put("pageNum", 1)
            params.put("pageSize", 10)
            params.put("flag", 1)
            params.put("activityType", "H5_GET_SCORE")
            val jsonObject = ApiClient2.getInstance(hostActivity)
                .getTypedWith(
                    ApiEndpoints.YT_MALL_PRODUCTS, params, JsonObject::class.java
                )
            // A missing body or "data" array throws here, before goodsList is replaced, so the
            // list keeps its previous value (null on first use).
            val jsonArray = jsonObject!!.getArray("data")
            LogUtil.d("==mallGoodsBean responseBanner:$jsonObject")
            goodsList = ArrayList()
            for (i in 0 until jsonArray.size()) {
                val mallGoodsBean =
                    JsonUtil.fromJson(jsonArray.getObject(i), MallGoodsBean::class.java)
                LogUtil.d("==mallGoodsBean:" + jsonArray.getObject(i))
                goodsList?.add(mallGoodsBean)
            }
        } catch (e: Exception) {
            // Any exception is only printed; the renderer setup and the non-empty check below
            // still run with whatever goodsList holds.
            e.printStackTrace()
        }
        requireBinding().centerXbanner.setPageTransformer(PageTransformer.Default)
        requireBinding().centerXbanner.loadImage { banner, model, view, position ->
            val image = view.findViewById<CustomImageView>(R.id.thumb)
            // Goods pages show sceneImg and open the product detail for column "522"; any other
            // model is treated as a CommondImgBean and only shows its image, with no click
            // handler.
            if (model is MallGoodsBean) {
                image.setImage(model.sceneImg)
                image.setOnClickListener {
                    if (BtnClickUtil.isFastClick(hostActivity, image)) {
                        BaseJumpUtil.startShopDetail(hostActivity, image, model as MallGoodsBean, "", "522")
                    }
                }
            } else {
                image.setImage((model as CommondImgBean).img)
            }
        }
        // Banner data is set only for a non-empty list, so an empty or failed load leaves the
        // banner's earlier pages in place.
        if (goodsList != null && goodsList!!.isNotEmpty()){
            requireBinding().centerXbanner.setBannerData(
                R.layout.item_scroce_banner,
                goodsList!!
            )
        }
    }

    /**
     * Fetches the view configuration and builds every column section from its "columnList" array;
     * the loading dialog shown here is dismissed in onFinish.
     */
    private fun loadColumnList() {
        showLoadingDialog()
        val mRequestParams = EmptyRequest()
        mRequestParams.put("configKey", "LI_XIANG_VIEW_CONFIG_KEY")
        mRequestParams.put("type", 1)
        ApiClient.getInstance(hostActivity).get(ApiEndpoints.appViewConfigPath, mRequestParams, object : ResultCallback{
            override fun onSuccess(jsonObject: JsonObject?) {
                LogUtil.d("initListData columnList:" + jsonObject!!.getArray("columnList"))
                val array: JsonArray = jsonObject.getArray("columnList")
                // A synthetic "推荐" tab with an empty columnId is always added first, with index
                // -1, which gives it the highlighted style and no navigation in addColumnTab.
                val columnProductBean = ColumnProductBean()
                columnProductBean.columnId = ""
                columnProductBean.title = "推荐"
                addColumnTab(columnProductBean, -1)
                for (i in 0 until array.size()) {
                    val item: ColumnProductBean = JsonUtil.fromJson(
                        array.getObject(i), ColumnProductBean::class.java
                    )
                    // Columns with a null or empty productList are skipped, but i is still the raw
                    // array position, so if element 0 is skipped no card row is built and
                    // currentColumn stays null.
                    val o_productList: List<MallGoodsBean> = item.productList ?: continue
                    if (o_productList.isEmpty()) {
                        continue
                    }
                    LogUtil.d("###item:" + array.getObject(i))
                    // Example: four columns where element 0 has two products. Element 0 adds two
                    // cards and a tab, element 1 fills the banner with no tab, and elements 2 and
                    // 3 each add a tab and a grid section, giving tabs 推荐, col0, col2, col3.
                    if (i == 0) {
                        currentColumn = item
                        if (item.productList != null) {
                            // Cards are appended to headerLayout in product order; the index
                            // decides which card gets the leading margin in addGoodsView.
                            for (j in 0 until item.productList!!.size) {
                                addGoodsView(
                                    item.productList!![j],
                                    j,
                                    item.title!!,
                                    item.columnId ?: ""
                                )
                            }
                            if (item.productList!!.size > 0) {
                                requireBinding().vipQuanyiTitle.text = item.title
                                requireBinding().vipQuanyiTitleView.visible()
                                requireBinding().hotView.visible()
                            } else {
                                requireBinding().vipQuanyiTitleView.gone()
                                requireBinding().hotView.gone()
                            }
                            // The tab for column 0 is added after its cards, but tabs go to
                            // topCategoryListView, so this order only affects tab position.
                            addColumnTab(item, i)
                            requireBinding().vipQuanyiMoreBtn.setOnClickListener { view ->
                                if (BtnClickUtil.isFastClick(
                                        hostActivity,
                                        view
                                    )
                                ) {
                                    Router.getInstance()
                                        .build("/hxyt/exchangeList/activity")
                                        .withString("columnId", item.columnId)
                                        .withString("childColumnId", item.childColumnId)
                                        .withString("title", item.title).navigation()
                                }
                            }
                        } else {
                            requireBinding().vipQuanyiTitleView.gone()
                            requireBinding().hotView.gone()
                        }
                        continue
                    }
                    // Column index 1 fills productBanner instead of adding a tab or a grid; its
                    // title goes to productBannerTitle.
                    if (i == 1) {
                        requireBinding().productBannerTitle.text = item.title.toString()
                        val columnId = item.columnId ?: ""
                        requireBinding().productBanner.setBannerData(
                            R.layout.item_enjoy_gift_banner,
                            item.productList!!
                        )
                        // Banner clicks pass the column's own columnId, while grid items below
                        // pass childColumnId; items that are not MallGoodsBean are ignored.
                        requireBinding().productBanner.setOnItemClickListener(XBanner.OnItemClickListener { banner: XBanner?, data: Any?, view: View?, position: Int ->
                            val goodsBean: MallGoodsBean? = data as? MallGoodsBean
                            if (goodsBean != null) {
                                BaseJumpUtil.startShopDetail(hostActivity, null, goodsBean, "", columnId)
                            }
                        })
                        if (item.productList!!.size > 0) {
                            requireBinding().productBanner.visible()
                        } else {
                            requireBinding().productBanner.gone()
                        }
                        continue
                    }
                    // Every column from index 2 onward gets a tab and its own inflated section
                    // appended to userHeaderView.
                    addColumnTab(item, i)
                    val rootView = LayoutInflater.from(hostActivity).inflate(R.layout.item_integer, null)
                    val mRvList = rootView.findViewById<LRecyclerView>(R.id.recycler_vew)
                    val titleTv = rootView.findViewById<TextView>(R.id.title_tv)
                    val moreBtn = rootView.findViewById<TextView>(R.id.more_btn)
                    titleTv.text = item.title
                    moreBtn.setOnClickListener(View.OnClickListener { view ->
                        if (BtnClickUtil.isFastClick(hostActivity, view)) {
                            Router.getInstance()
                                .build("/hxyt/exchangeList/activity")
                                .withString("columnId", item.columnId)
                                .withString("childColumnId", item.childColumnId)
                                .withString("title", item.title).navigation()
                        }
                    })
                    // Pull-to-refresh is turned off, and load-more is turned off further down, so
                    // each section shows only the products from this response.
                    mRvList.setPullRefreshEnabled(false)
                    val dividerItem = CustomGridItemDecoration(
                        ScreenUtil.dp2px(
                            hostActivity, 4f
                        ), 2, ScreenUtil.dp2px(hostActivity, 12f), ScreenUtil.dp2px(
                            hostActivity, 12f
                        )
                    )
                    mRvList.addItemDecoration(dividerItem)
                    val mList = ArrayList<BaseMallGoodsBean>()
                    // Each bean is changed in place to viewType 2 with the column title before
                    // being listed, so the adapter receives products tagged with their section
                    // title.
                    for (j in item.productList!!.indices) {
                        item.productList!![j].viewType = 2
                        item.productList!![j].title = item.title
                        mList.add(item.productList!![j])
                    }
                    dividerItem.setHeaderCount(-1)
                    // Two spans with scrolling disabled on both the layout manager and nested
                    // scrolling, so the section does not scroll by itself and scrolls with the
                    // page's NestedScrollView.
                    val gridLayoutManager = CustomGridLayoutManager(hostActivity, 2)
                    //设置是否可以滚动
                    gridLayoutManager.setScrollEnabled(false)
                    mRvList.layoutManager = gridLayoutManager
                    mRvList.setNestedScrollingEnabled(false)
                    val mBaseAdapter: ListBaseAdapter<BaseMallGoodsBean> =
                        MallLikeGoodsAdapter(
                            hostActivity
                        )
                    // The LRecyclerViewAdapter wraps the list adapter, and it is that wrapper
                    // which receives the item click listener below.
                    val goodsAdapter = LRecyclerViewAdapter(mBaseAdapter)
                    mRvList.adapter = goodsAdapter
                    // Items are set after the wrapping adapter is attached, so the grid shows this
                    // column's products once layout runs.
                    mBaseAdapter.setItems(mList)
                    mRvList.setLoadMoreEnabled(false)
                    mRvList.setNoMore(false)
                    requireBinding().userHeaderView.addView(rootView)
                    // The click position is used as an index into mList, and only MallGoodsBean
                    // items open a detail page, using the column's childColumnId.
                    goodsAdapter.setOnItemClickListener { view, position ->
                        val goodsBean: BaseMallGoodsBean? = mList.get(position)
                        if (goodsBean == null) {
                            return@setOnItemClickListener
                        }
                        if (goodsBean is MallGoodsBean) {
                            val columnId: String? = item.childColumnId
                            BaseJumpUtil.startShopDetail(
                                hostActivity,
                                view,
                                goodsBean,
                                "",
                                columnId ?: ""
                            )
                        }
                    }
                }
            }

            override fun onFail(error: String?) {
            }

            override fun onFinish() {
                // Dismisses the loading dialog shown at the start of the request, after either
                // success or failure.
                dismissLoadingDialog()
            }

        })
    }

    /**
     * Appends one tab view to topCategoryListView; i == -1 marks the synthetic recommend tab, and
     * any other value a real column.
     */
    private fun addColumnTab(item: ColumnProductBean, i: Int) {
        val rootView = LayoutInflater.from(hostActivity).inflate(R.layout.item_category_integral, null)
        val nameTv = rootView.findViewById<TextView>(R.id.name_tv)
        val lineView = rootView.findViewById<View>(R.id.line_view)
        nameTv.text = item.title
        // The recommend tab is drawn bold at 17sp, and real columns are drawn normal at 15sp; the
        // underline view is hidden in both cases.
        if (i == -1) {
            nameTv.setTextColor(Color.parseColor("#232323"))
            nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            nameTv.setTypeface(null, Typeface.BOLD)
            lineView.gone()
        } else {
            nameTv.setTextColor(Color.parseColor("#8F232323"))
            nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            nameTv.setTypeface(null, Typeface.NORMAL)
            lineView.gone()
        }
        // A tab click navigates to the exchange list only for real columns, passing the same three
        // extras as the other "more" entries.
        rootView.setOnClickListener(View.OnClickListener { view ->
            if (BtnClickUtil.isFastClick(hostActivity, view) && i != -1) {
                Router.getInstance().build("/hxyt/exchangeList/activity")
                    .withString("columnId", item.columnId)
                    .withString("childColumnId", item.childColumnId)
                    .withString("title", item.title).navigation()
            }
        })
        // This method only appends, so each call adds one more tab after the existing ones.
        requireBinding().topCategoryListView.addView(rootView)
    }

    /**
     * Inflates one product card, fills it from goodsBean, and appends it to headerLayout with a
     * fixed dp_136 width; a null goodsBean throws at the first field read.
     */
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    private fun addGoodsView(goodsBean: MallGoodsBean?, index: Int, title: String, columnId: String) {
        LogUtil.d("==addItemView index:$index")
        val rootView = LayoutInflater.from(hostActivity)
            .inflate(R.layout.item_enjoy_gift_top, null)
        val pImage = rootView.findViewById<CustomImageView>(R.id.discover_thumb)
        val titleTv = rootView.findViewById<TextView>(R.id.title_tv)
        val contentTv = rootView.findViewById<TextView>(R.id.discover_title)
        val goodsPrice = rootView.findViewById<TextView>(R.id.price)
        val originalGoodsPrice = rootView.findViewById<TextView>(R.id.o_price)
        val productFan= rootView.findViewById<LinearLayout>(R.id.product_view1_fan)
        val productStock = rootView.findViewById<TextView>(R.id.product_view1_stock)
        titleTv.text=title
        val width = getResources().getDimensionPixelSize(R.dimen.dp_136)

        // sceneImg is used first and productImg second; when both are empty, no image is set on
        // the card.
        if (!TextUtils.isEmpty(goodsBean!!.sceneImg)) {
            pImage?.setImage(goodsBean.sceneImg)
        } else {
            if (!TextUtils.isEmpty(goodsBean.productImg)) {
                pImage?.setImage(goodsBean.productImg)
            }
        }
        contentTv.text = goodsBean.productName.toString()
        // Both prices go through MoneyUtil.moneyPrice on their string form, with "¥" before the
        // current price and "原价" before the original price.
        goodsPrice.text ="¥" + MoneyUtil.moneyPrice(goodsBean.price.toString())
        originalGoodsPrice.text = "原价" + MoneyUtil.moneyPrice(goodsBean.originalPrice.toString())
        // Assigning flags replaces the paint's existing flags with just strike-through and
        // anti-aliasing.
        originalGoodsPrice.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        var virtualStock: Any? = goodsBean.virtualStock
        // A missing virtualStock is shown as "0件" instead of "null件".
        if (virtualStock == null) {
            virtualStock = 0
        }
        if (productStock != null) {
            productStock.text = "${virtualStock}件"
        }
        val params = RelativeLayout.LayoutParams(
            width,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Only the first card (index 0) gets the leading dp_22 margin; every card gets the same
        // end and bottom margins, spacing the row evenly after the first.
        if (index == 0) {
            params.marginStart = getResources().getDimensionPixelSize(R.dimen.dp_22)
        }
        params.marginEnd = getResources().getDimensionPixelSize(R.dimen.dp_15)
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_10)
        rootView.setLayoutParams(params)
        rootView.setOnClickListener { view ->
            if (BtnClickUtil.isFastClick(hostActivity, view)) {
                BaseJumpUtil.startShopDetail(
                    hostActivity,
                    view,
                    goodsBean,
                    "",
                    columnId
                )
            }
        }
        // Cards are appended to headerLayout in call order, so the order of calls from
        // loadColumnList sets the visual order.
        requireBinding().headerLayout.addView(rootView)
    }

    override fun onResume() {
        super.onResume()
        // The score is reloaded on each resume, so changes made on other screens show up when the
        // user returns here.
        loadUserInfo()
        // A page-view event for the exchange centre is tracked on each resume.
        AppStatisticsUtil.trackPageEvent(
            hostActivity,
            ActionType.VIEW.value,
            "兑换中心",
            ""
        )
    }

    /**
     * 可见状态变化时刷新用户信息
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs when the fragment becomes visible and also when it is hidden, so together with
        // onResume it can send more than one user-info request.
        loadUserInfo()
    }

}
