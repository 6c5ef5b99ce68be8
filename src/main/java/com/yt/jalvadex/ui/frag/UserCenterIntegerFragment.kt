/*
 * Builds a points-exchange screen inside a fragment: a top product banner, a second banner, a
 * horizontal gift row, category tabs and one two-column product grid per extra column. `initData`
 * only wires header clicks and a scroll listener. `lazyLoad` starts three loads on the lifecycle
 * scope: a suspend product request for the top banner, item binding for the second banner, and a
 * callback-based column-config request that builds most of the views. The column request sets
 * `selectedColumn`, which the `firstValueText` click reads. `onResume` and `setUserVisibleHint`
 * refresh the user's score when logged in.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.yt.mylibrary.base.CoreKotFragment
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
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.invisible
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.widget.CustomGridLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.ColumnProductBean
import com.yt.jalvadex.bean.CommondImgBean
import com.yt.jalvadex.databinding.FragUserCenterIntegerBinding
import jalvadex.address.DialogLauncher
import jalvadex.api.ApiEndpoints
import jalvadex.api.TabChangeListener
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.router.Router
import com.stx.xhb.xbanner.transformers.Transformer as PageTransformer

/**
 * The binding type parameter is produced by `createBinding`, and every view access below goes
 * through `binding`.
 */
class UserCenterIntegerFragment : CoreKotFragment<FragUserCenterIntegerBinding>() {
    var loader: TabChangeListener? = null
    var commondImgList: List<CommondImgBean>? = null
    /**
     * Replaced with a new list by each `loadGoodsList` run once the response arrives. It stays
     * null if the request fails on first load, and the banner only receives it when non-empty.
     */
    var mallGoodsList: MutableList<MallGoodsBean>? = null
    /**
     * Set only by `loadColumnList` for the column at index 0 when that column has products. Until
     * then it is null and the `firstValueText` click does nothing.
     */
    private var selectedColumn: ColumnProductBean? = null
    /**
     * Holds 0.0 until a user-info response arrives. It is only written in `loadUserInfo`.
     */
    private var score = 0.0
    /**
     * Registers listeners only; no network data is requested here, as loading happens in
     * `lazyLoad`.
     */
    override fun initData() {
        binding.headerText.setOnClickListener {
            // 活动规则弹层
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                // The `!!` requires the fragment to still have its host activity when the click
                // arrives, or it throws.
                DialogLauncher().showRuleDialog(hostActivity!!)
            }
        }
        binding.firstValueText.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                // Returns early when the column list has not loaded yet, or had no usable first
                // column.
                val columnProductBean = selectedColumn ?: return@setOnClickListener
                Router
                    .getInstance()
                    .build("/hxyt/exchangeList/activity")
                    .withString("columnId", columnProductBean.columnId)
                    .withString("childColumnId", columnProductBean.childColumnId)
                    .withString("title", columnProductBean.title)
                    .navigation()

                // Tracking payload sent with the click event on the next call.
                val jsonObject = JsonObject()
                jsonObject.put("clikType", "我的")
                AppStatisticsUtil.trackPage(
                    hostActivity,
                    ActionType.CLICK.value,
                    "model_main_page",
                    "main_recommend",
                    jsonObject
                )
            }
        }
        binding.contentScrollView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->

        }
        // The header and bottom layout switch state only when the scroll position crosses the
        // `dp_50` pixel size. For example, scrolling from 10 to 200 px (past that size) turns the
        // header white and shows the bottom layout. The `isShown` checks keep repeated scroll
        // events on the same side from re-setting them.
        binding.contentScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (scrollY >= resources.getDimensionPixelSize(R.dimen.dp_50)) {
                if (!binding.bottomLayout.isShown) {
                    binding.headerLayout.setBackgroundColor(Color.WHITE)
                    binding.bottomLayout.visible()
                }
            } else {
                if (binding.bottomLayout.isShown) {
                    binding.headerLayout.setBackgroundColor(Color.TRANSPARENT)
                    binding.bottomLayout.invisible()
                }
            }

        })
    }

    override fun initView(view: View?) {

    }

    /**
     * `coroutineScope` waits for all three children, and on `lifecycleScope` they share the main
     * thread, interleaving only at suspension points. `loadColumnList` is not suspending: it
     * returns after enqueuing its request, so its views are built later in the callback.
     */
    override fun lazyLoad() {
        lifecycleScope.launch {
            coroutineScope {
                launch {
                    loadGoodsList() // 请求轮播数据
                }
                launch {
                    setupBanner()
                }
                launch {
                    loadColumnList() // 加载类目列表
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater?, parent: ViewGroup?): FragUserCenterIntegerBinding? {
        // `inflater` must be non-null. The layout is not attached to `parent` here; attaching is
        // left to the base fragment.
        return FragUserCenterIntegerBinding.inflate(inflater!!,parent,false)
    }

    /**
     * Appends one tab to `footerLayout` in call order. An index of -1 marks the leading "推荐" tab,
     * drawn bold at 17sp and not navigable. Any other index gets the 15sp normal style and opens
     * that column's exchange list. The divider line is hidden in both cases.
     */
    private fun addCategoryView(columnBean: ColumnProductBean, index: Int) {
       val inflate = LayoutInflater.from(hostActivity).inflate(R.layout.item_category_integral, null)
       val nameTv = inflate.findViewById<TextView>(R.id.name_tv)
        val lineView = inflate.findViewById<View>(R.id.line_view)
        nameTv.text = columnBean.title
        if (index == -1) {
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
        inflate.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                // The -1 tab has an empty `columnId`, so clicks on it are ignored.
                if (index != -1) {
                    Router
                        .getInstance()
                        .build("/hxyt/exchangeList/activity")
                        .withString("columnId", columnBean.columnId)
                        .withString("childColumnId", columnBean.childColumnId)
                        .withString("title", columnBean.title)
                        .navigation()
                }

            }
        }

        binding.footerLayout.addView(inflate)
    }

    @SuppressLint("MissingInflatedId", "SetTextI18n")
    private fun addGiftView(bean: MallGoodsBean?, index: Int, title: String) {
        LogUtil.d("==addItemView index:" + index)

        val inflate = LayoutInflater.from(hostActivity).inflate(R.layout.item_enjoy_gift_top, null)
        val itemImageView = inflate.findViewById<CustomImageView>(R.id.discover_thumb)
        val titleTv = inflate.findViewById<TextView>(R.id.title_tv)
        val digest = inflate.findViewById<TextView>(R.id.discover_title)
        val priceTv = inflate.findViewById<TextView>(R.id.price)
        val oPriceTv = inflate.findViewById<TextView>(R.id.o_price)
        val fanLayout = inflate.findViewById<LinearLayout>(R.id.product_view1_fan)
        val viewStock = inflate.findViewById<TextView>(R.id.product_view1_stock)

        titleTv.text = title
        // 计算图片尺寸
        val width = resources.getDimensionPixelSize(R.dimen.dp_136)
        // `sceneImg` takes priority over `productImg`. If both are empty, no image is set and the
        // view keeps its default.
        if (!TextUtils.isEmpty(bean!!.sceneImg)) {
            itemImageView?.setImage(bean.sceneImg)
        } else if (!TextUtils.isEmpty(bean.productImg)) {
            itemImageView?.setImage(bean.productImg)
        }
        digest.text = bean.productName.toString()
        priceTv.text = "¥" + MoneyUtil.moneyPrice(bean.price.toString())
        oPriceTv.text = "原价" + MoneyUtil.moneyPrice(bean.originalPrice.toString())
        // 给TextView添加删除线
        oPriceTv.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // A null virtual stock is shown as "0件".
        val stock = bean.virtualStock ?: 0
        viewStock?.text = "${stock}件"

        val layoutParams = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
        if (index == 0) {
            layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.dp_22)
        }
        layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_15)
        layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
        inflate.layoutParams = layoutParams

        inflate.setOnClickListener {
            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                BaseJumpUtil.startShopDetail(hostActivity, it, bean, "")
            }
        }
        binding.leftLayout.addView(inflate)
    }

    /**
     * Only registers how each page of `secondBanner` is bound; its data is supplied later by
     * `loadColumnList` for the column at index 1.
     */
    private fun setupBanner() {
        // 轮播切换效果
        binding.secondBanner.setPageTransformer(PageTransformer.Default)
        binding.secondBanner.loadImage { banner, model, view, position ->
            val cover = view.findViewById<CustomImageView>(R.id.thumb)
            val title = view.findViewById<TextView>(R.id.product_name)
            val bottomText = view.findViewById<TextView>(R.id.time_tv)
            val priceTv = view.findViewById<TextView>(R.id.volume_tv)
            // The cast throws if a page model is not a `MallGoodsBean`; the pages come from that
            // column's `productList`.
            val carouselBean = model as MallGoodsBean
            cover?.setResourceScaleType(ImageView.ScaleType.CENTER_CROP)
            cover?.setImage(carouselBean.productImg)
            title.text = carouselBean.productName
            // A missing creation time falls back to today's date, so the label is never blank.
            if (carouselBean.createTime != null) {
                bottomText.text = DateUtils.getTimeYMD(carouselBean.createTime!!).toString()
            } else {
                bottomText.text = DateUtils.getTimeYMD(System.currentTimeMillis()).toString()
            }
            // A missing volume shows the fixed "9999+" text instead of a formatted count.
            if (carouselBean.volume != null) {
                priceTv.text = SysUtil.getHotCount(carouselBean.volume!!.toString()) + " 人想兑"
            } else {
                priceTv.text = "9999+ 人想兑"
            }

            cover?.setOnClickListener {
                //banner点击事件
                onGoodsImageClick(cover, carouselBean, it)
            }
        }
    }
    /**
     * Builds the top banner. The request suspends on `getTypedWith`. A thrown error, a null
     * response (via `!!`) or a parse failure is caught and printed. The binder is still registered
     * afterwards, but the banner gets no new data.
     */
    private suspend fun loadGoodsList() {
        try {
            // 获取列表数据
            val req = EmptyRequest()
            req.putString("columnId", "522")
            req.putInt("pageNum", 1)
            req.putInt("pageSize", 10)
            req.putInt("flag", 1)
            req.putString("activityType", "H5_GET_SCORE")
            val apiClient2 = ApiClient2.getInstance(hostActivity)
            val bannerUrl = ApiEndpoints.activityProductsPath
            val responseBanner = apiClient2.getTypedWith(bannerUrl, req, JsonObject::class.java)
            val jsonArray = responseBanner!!.getJsonArray("data")
            LogUtil.d("==mallGoodsBean responseBanner:" + responseBanner)
            // The list is replaced only after the response is read, so a failed request keeps
            // whatever list the previous run left.
            mallGoodsList = ArrayList()
            val size = jsonArray.size()
            for (i in 0 until size) {
                // Each array element is re-serialized to a string and parsed on its own into a
                // goods bean.
                val mallGoodsBean = JsonUtil.parseObject(jsonArray.getString(i), MallGoodsBean::class.java)
                LogUtil.d("==mallGoodsBean:" + jsonArray.getString(i))
                mallGoodsList?.add(mallGoodsBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 轮播切换效果
        binding.banner.setPageTransformer(PageTransformer.Default)
        // The binder accepts two model types: goods beans show their scene image and open the
        // detail page on click, while `CommondImgBean` models only show an image. Any other type
        // throws on the cast.
        binding.banner.loadImage { banner, model, view, position ->
            val cover = view.findViewById<CustomImageView>(R.id.thumb)
            if (model is MallGoodsBean) {
                cover.setImage(model.sceneImg)
                cover.setOnClickListener {
                    //banner点击事件
                    onCarouselImageClick(cover, model, it)
                }
            } else {
                cover.setImage((model as CommondImgBean).img)
            }
        }
        // The list and the item layout are passed to the banner only when at least one product was
        // parsed.
        mallGoodsList?.takeIf { it.isNotEmpty() }?.also { data ->
            binding.banner.OooOo0O(R.layout.item_scroce_banner, data as MutableList<Any>?)
        }

    }

    /**
     * Shows a loading dialog, then builds views in the callback by column position. Index 0 fills
     * the gift row, caption and first tab and sets `selectedColumn`. Index 1 feeds `secondBanner`.
     * Later indexes each add a tab and a grid section. A column with an empty product list is
     * skipped, but its index still counts, so an empty first column leaves the index-0 views
     * unfilled.
     */
    private fun loadColumnList() {
        showLoadingDialog()
        // 所有楼层的列表数据（底部）
        val scoreReq = EmptyRequest()
        scoreReq.putString("configKey", "LI_XIANG_VIEW_CONFIG_KEY")
        scoreReq.putInt("type", 1)
        ApiClient.getInstance(hostActivity).get(ApiEndpoints.appViewConfigPath, scoreReq, object : ResultCallback {
            override fun onSuccess(data: JsonObject?) {
                // `data` must be non-null (`!!`), and a null `productList` below also throws.
                LogUtil.d("initListData columnList:" + data!!.getJsonArray("columnList"))
                val columnList = data.getJsonArray("columnList")
                // 类目
                val allBean = ColumnProductBean()
                // The synthetic leading tab has an empty id and is marked with index -1 for
                // `addCategoryView`.
                allBean.columnId = ""
                allBean.title = "推荐"
                addCategoryView(allBean, -1)
                val size = columnList.size()
                for (i in 0 until size) {
                    val columnBean = JsonUtil.parseObject(columnList.getString(i), ColumnProductBean::class.java)

                    if (columnBean.productList!!.isEmpty()) {
                        // 空的不展示了
                        continue
                    }
                    LogUtil.d("###item:" + columnList.getString(i))
                    if (i == 0) {
                        selectedColumn = columnBean
                        for (pIndex in 0 until columnBean.productList!!.size) {
                            addGiftView(columnBean.productList!!.get(pIndex), pIndex, columnBean.title!!)
                        }
                        if (columnBean.productList!!.size > 0){
                            binding.boldCaptionText.text = columnBean.title
                            binding.boldCaptionText.visible()
                            binding.tabScrollView.visible()
                        }else{
                            binding.boldCaptionText.gone()
                            binding.tabScrollView.gone()
                        }
                        addCategoryView(columnBean, i)

                        // The caption always opens the index-0 column's list captured in this
                        // closure.
                        binding.captionText.setOnClickListener {
                            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                                Router
                                    .getInstance()
                                    .build("/hxyt/exchangeList/activity")
                                    .withString("columnId", columnBean.columnId)
                                    .withString("childColumnId", columnBean.childColumnId)
                                    .withString("title", columnBean.title)
                                    .navigation()
                            }
                        }
                    } else if (i == 1) {
                        // 加载轮播数据

                        binding.boldTitleText.text = columnBean.title.toString()
                        // The column's product list is handed to the banner as `MutableList<Any>`,
                        // matching the cast in `setupBanner`'s binder.
                        binding.secondBanner.OooOo0O(R.layout.item_enjoy_gift_banner, columnBean.productList!! as MutableList<Any>)
                        if (columnBean.productList!!.size>0){
                            binding.secondBanner.visible()
                        }else{
                            binding.secondBanner.gone()
                        }
                    } else {
                        addCategoryView(columnBean,i)
                        // Each remaining column gets its own inflated section, appended to
                        // `actionLayout` in column order.
                        val inflate = LayoutInflater.from(hostActivity).inflate(R.layout.item_integer, null)
                        val mRecyclerView = inflate.findViewById<LRecyclerView>(R.id.recycler_vew)
                        val titleTv = inflate.findViewById<TextView>(R.id.title_tv)
                        val moreBtn = inflate.findViewById<TextView>(R.id.more_btn)
                        titleTv.text = columnBean.title
                        moreBtn.setOnClickListener {
                            if (BtnClickUtil.isFastClick(hostActivity, it)) {
                                Router
                                    .getInstance()
                                    .build("/hxyt/exchangeList/activity")
                                    .withString("columnId", columnBean.columnId)
                                    .withString("childColumnId", columnBean.childColumnId)
                                    .withString("title", columnBean.title)
                                    .navigation()
                            }
                        }
                        mRecyclerView.setPullRefreshEnabled(false)
                        // Grid spacing is 4dp between items across 2 columns, with 12dp on each of
                        // the two outer values.
                        val itemDecoration = CustomGridItemDecoration(ScreenUtil.dp2px(hostActivity, 4f), 2, ScreenUtil.dp2px(hostActivity, 12f), ScreenUtil.dp2px(hostActivity, 12f))
                        mRecyclerView.addItemDecoration(itemDecoration)
                        val adpterList = mutableListOf<BaseMallGoodsBean>()
                        for (inde in columnBean.productList!!.indices) {
                            // This mutates the beans inside `columnBean.productList` in place, so
                            // the adapter list and the column share the same objects.
                            columnBean.productList!![inde].viewType = 2
                            columnBean.productList!![inde].title = columnBean.title
                            adpterList.add(columnBean.productList!![inde])
                        }
                        itemDecoration.setHeaderCount(-1)
                        // 设置布局管理者
                        val customGridLayoutManager = CustomGridLayoutManager(hostActivity, 2)
                        // Inner scrolling is disabled on both the layout manager and the recycler,
                        // so the outer `NestedScrollView` does all scrolling and the grid lays out
                        // every item.
                        customGridLayoutManager.setScrollEnabled(false)
                        mRecyclerView.layoutManager = customGridLayoutManager
                        mRecyclerView.isNestedScrollingEnabled = false
                        val mAdapter = MallLikeGoodsAdapter(hostActivity)
                        val recyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
                        mRecyclerView.adapter = recyclerViewAdapter
                        mAdapter.setItems(adpterList)

                        // Pull-to-refresh and load-more are both off; each grid shows exactly the
                        // products delivered with the config.
                        mRecyclerView.setLoadMoreEnabled(false)
                        mRecyclerView.setNoMore(false)
                        binding.actionLayout.addView(inflate)

                        recyclerViewAdapter.setOnItemClickListener { view, position ->
                            // 点击事件
                            val mallGoodsBean = adpterList[position]
                            if (null != mallGoodsBean) {
                                if (mallGoodsBean is MallGoodsBean) {
                                    BaseJumpUtil.startShopDetail(hostActivity, view, mallGoodsBean, "")
                                }
                            }
                        }
                    }
                }
            }

            override fun onFail(msg: String?) {

            }

            override fun onFinish() {
                // Dismisses the dialog opened at the start of this method.
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Does nothing when not logged in. Otherwise it fetches the user, stores the parsed object in
     * `UserInfoCache` and shows the score. It can run twice in a row, since both `onResume` and
     * `setUserVisibleHint` call it.
     */
    private fun loadUserInfo() {

        if (UserInfoCache.isLogin(hostActivity)) {
            ApiClient.getInstance(hostActivity).getWithoutParams(ApiEndpoints.loginUserInfoPath, object : ResultCallback {
                override fun onSuccess(data: JsonObject?) {
                    LogUtil.d("initUserInfo:" + data)

                    // The whole response object is re-serialized and parsed into `UserInfo`;
                    // `data` must be non-null.
                    val userInfoUser = JsonUtil.parseObject(
                        data!!.toJsonString(),
                        UserInfo::class.java
                    )
                    UserInfoCache.saveUserInfo(hostActivity, userInfoUser)

                    score = userInfoUser.score
                    // `score` is a Double, so 120.0 displays as "120.0" here and as "我的礼金：120.0"
                    // below.
                    binding.secondValueText.text = score.toString()
                    binding.boldValueText.text = "我的礼金：$score"
                }

                override fun onFail(msg: String?) {

                }

                override fun onFinish() {

                }
            })
        }
    }

    /**
     * Opens the detail page for a `secondBanner` page, passing the clicked view. The fast-click
     * check uses the image view.
     */
    private fun onGoodsImageClick(imageView: CustomImageView, carouselBean: MallGoodsBean, view: View) {

        if (BtnClickUtil.isFastClick(hostActivity, imageView)) {
            BaseJumpUtil.startShopDetail(hostActivity,view, carouselBean, "")
        }
    }

    /**
     * Used by the top banner. `carouselBean` must be a `MallGoodsBean`, or the cast throws.
     */
    private fun onCarouselImageClick(imageView: CustomImageView, carouselBean: Any, view: View) {
        if (BtnClickUtil.isFastClick(hostActivity, imageView)) {
            BaseJumpUtil.startShopDetail(hostActivity,imageView, carouselBean as MallGoodsBean, "")
        }
    }

    /**
     * Refreshes the score and records a page-view event each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
        AppStatisticsUtil.trackPageEvent(hostActivity, ActionType.VIEW.value, "兑换中心", "")
    }

    /**
     * Refreshes user info on every visibility change, whether the fragment becomes visible or
     * hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadUserInfo()
    }
}
