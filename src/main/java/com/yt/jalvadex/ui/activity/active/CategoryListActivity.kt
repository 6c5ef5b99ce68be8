/*
 * Shows one category page with three parts: a horizontal strip of featured goods in the header, a
 * two-column staggered grid of goods that loads in pages of 20, and a rotating set of search hint
 * words. initView sets up the grid, the adapters and the footer, and it takes the banner,
 * background and search color from parallel arrays by the routed index. initData then loads the
 * hint words and starts the header strip and the first grid page at the same time. The sort tabs
 * call selectTab, which restyles the tabs, sets sortType and reloads page one. Scrolling to the
 * end calls loadMore. pageNum, sortType and goodsList are shared by the loaders and the item click
 * listener.
 */
package com.yt.jalvadex.ui.activity.active

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.yt.mylibrary.utils.recycle.CustomGridItemDecoration
import com.yt.mylibrary.widget.CustomStaggerGridLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.mylibrary.widget.lrecyclerview.view.LoadingFooter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityCategoryListBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

@Route(path = "/hxyt/categoryList/activity")
class CategoryListActivity : BaseDataBindingActivity<ActivityCategoryListBinding>(){
    /**
     * Wraps goodsAdapter in initView; the load-more footer and item clicks are handled through
     * this wrapper.
     */
    private var recyclerViewAdapter: LRecyclerViewAdapter? = null
    private var goodsAdapter: MallLikeGoodsAdapter? = null
    /**
     * Kept in the same order as goodsAdapter's items, because the item click listener looks up the
     * tapped bean by position in this list.
     */
    private var goodsList: ArrayList<BaseMallGoodsBean>?=null
    private var loadingFooter: LoadingFooter? = null

    /**
     * Picks one row from the four parallel arrays below; a value outside 0 until tabIds.size keeps
     * the default cover, background and color.
     */
    @JvmField
    @Autowired(name = "index")
    var index: Int = 0

    /**
     * Next page to request. loadFirstPage resets it to 1, and it goes up only when a full page of
     * 20 arrives; the load-more listener acts only while it is above 1.
     */
    private var pageNum: Int = 1
    /**
     * Sent as columnId by the grid requests in loadFirstPage and loadMore.
     */
    @JvmField
    @Autowired(name = "columnId")
    var columnId: String = ""
    @JvmField
    @Autowired(name = "title")
    var title: String = ""
    /**
     * Sent as columnId only by fetchProducts, so the header strip and the grid can come from
     * different columns.
     */
    @JvmField
    @Autowired(name = "childId")
    var childId: String = ""

    /**
     * tabIds, coverDrawables, topDrawables and tabColors are parallel arrays of ten entries each,
     * read together at one index in initView; for example, index 3 gives "450", cover3, top3 and
     * "#DF342F".
     */
    private val tabIds:Array<String> = arrayOf(
        "453",
        "452",
        "455",
        "450",
        "448",
        "449",
        "457",
        "454",
        "456",
        "451",
    )
    private val coverDrawables:Array<Int> = arrayOf(
        R.drawable.bg_category_cover6,
        R.drawable.bg_category_cover7,
        R.drawable.bg_category_cover2,
        R.drawable.bg_category_cover3,
        R.drawable.bg_category_cover2,
        R.drawable.bg_category_cover2,
        R.drawable.bg_category_cover9,
        R.drawable.bg_category_cover6,
        R.drawable.bg_category_cover8,
        R.drawable.bg_category_cover7,
    )
    private val topDrawables:Array<Int> = arrayOf(
        R.drawable.bg_category_top6,
        R.drawable.bg_category_top7,
        R.drawable.bg_category_top2,
        R.drawable.bg_category_top3,
        R.drawable.bg_category_top2,
        R.drawable.bg_category_top2,
        R.drawable.bg_category_top9,
        R.drawable.bg_category_top6,
        R.drawable.bg_category_top8,
        R.drawable.bg_category_top7,
    )
    private val tabColors:Array<String> = arrayOf(
        "#4F762B",
        "#764312",
        "#4D8CFB",
        "#DF342F",
        "#4D8CFB",
        "#4D8CFB",
        "#459BE8",
        "#4F762B",
        "#4D8CFB",
        "#764312",
    )

    private var currentTabId: String = "448"
    /**
     * The default banner, background and search text color apply when index is out of range.
     */
    private var coverRes:Int = R.drawable.bg_category_cover1
    private var topRes:Int = R.drawable.bg_category_top1
    private var tabColor:String = "#4E0AB7"
    /**
     * Sent as the "type" parameter of the grid requests. It is empty for the "all" tab, "31" or
     * "51" for tabs 1 and 2, and "41" or "42" for tab 3, as set in selectTab.
     */
    private var sortType:String = ""
    /**
     * Builds one header card from a goods bean and appends it to headerLayout. index is the bean's
     * position in the response, and only position 0 gets a start margin. This method only adds
     * views, so every call adds another card to the strip.
     */
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    private fun addGoodsItem(mallGoodsBean: MallGoodsBean,index:Int) {
        val inflater: LayoutInflater = LayoutInflater.from(this)

        // Inflating without a parent drops the root's XML layout parameters, which is why explicit
        // params are set on the view further down.
        val mFeatureView: View = inflater.inflate(R.layout.item_category_top, null)
        val discover_thumb: CustomImageView? = mFeatureView.findViewById(R.id.discover_thumb)
        val discover_title: TextView? = mFeatureView.findViewById(R.id.discover_title)
        val price: TextView? = mFeatureView.findViewById(R.id.price)
        val o_price: TextView = mFeatureView.findViewById(R.id.o_price)

        val product_view1_fan: LinearLayout? = mFeatureView.findViewById(R.id.product_view1_fan)
        val product_view1_stock: TextView? = mFeatureView.findViewById(R.id.product_view1_stock)
        val tag_tv: TextView = mFeatureView.findViewById(R.id.tag_tv)
        val widthG = resources.getDimensionPixelSize(R.dimen.dp_140)

        // 单品图
        if (!TextUtils.isEmpty(mallGoodsBean.sceneImg)) {
            // The scene image is preferred and the product image is the fallback; with neither,
            // the thumbnail is left unset. Width is capped at dp_140, the same width as the card.
            discover_thumb?.setImageMaxWidth(mallGoodsBean.sceneImg, widthG)
        } else {
            if (!TextUtils.isEmpty(mallGoodsBean.productImg)) {
                discover_thumb?.setImageMaxWidth(mallGoodsBean.productImg, widthG)
            }
        }

        // 单品价格

        if (BaseApplication.appAudit == "true") {
            // The sale price is written only when appAudit is the string "true"; otherwise the
            // price view keeps whatever text its layout gives it.
            price?.text = MoneyUtil.moneyPrice(mallGoodsBean.price).toString()
        }
        o_price.text = "原价"+MoneyUtil.moneyPrice(mallGoodsBean.originalPrice.toString())
        // 原价加删除线
        val paint: Paint? = o_price.paint
        if (paint != null) {
            // Assigning flags replaces the existing ones, so the paint keeps only strike-through
            // and anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }


        // The tag shows the activity title; an empty title leaves the layout's own tag text.
        if(title.isNotEmpty()){
            tag_tv.text = title
        }

        // 实际卖出多少件
        val stock: Any? = mallGoodsBean.virtualStock ?: 0
        product_view1_stock?.text = "$stock"+"件"

        // 矫正宽高
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(widthG, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Every card gets a dp_10 end margin, and the first also gets a dp_10 start margin, so the
        // gaps are even from the strip's left edge.
        if(index==0){
            params.marginStart = resources.getDimensionPixelSize(R.dimen.dp_10)
        }
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
        mFeatureView.layoutParams = params

        // 整条跳转
        mFeatureView.setOnClickListener { v: View? -> BaseJumpUtil.startShopDetail(this, v, mallGoodsBean,"") }

        binding.headerLayout.addView(mFeatureView)
    }

    /**
     * Restyles the four sort tabs for type 0 to 3, sets sortType, then reloads page one. Tabs 1
     * and 2 return early when they are already active, so they do not reload. Tab 0 always
     * reloads; its click handler checks for this. Any other type changes no styling but still
     * reloads.
     */
    fun selectTab(type:Int){
        LogUtil.d("checkTab i:"+type)
        when (type) {
            0 -> {
                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.typeface = Typeface.DEFAULT_BOLD
                binding.exchangeTv.typeface = Typeface.DEFAULT
                binding.integralTv.typeface = Typeface.DEFAULT
                binding.saleTv.typeface = Typeface.DEFAULT
                binding.allTv.isSelected = true
                binding.saleTv.isSelected = false
                binding.exchangeTv.isSelected = false
                binding.integralTv.isSelected = false

                sortType = ""
            }
            1 -> {
                if(sortType=="31") return
                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.typeface = Typeface.DEFAULT
                binding.exchangeTv.typeface = Typeface.DEFAULT_BOLD
                binding.integralTv.typeface = Typeface.DEFAULT
                binding.saleTv.typeface = Typeface.DEFAULT

                binding.allTv.isSelected = false
                binding.exchangeTv.isSelected = true
                binding.integralTv.isSelected = false
                binding.saleTv.isSelected = false
                sortType = "31"
            }
            2 -> {
                if(sortType=="51") return
                binding.saleIcon.setImage(R.drawable.icon_sort1)
                binding.allTv.typeface = Typeface.DEFAULT
                binding.exchangeTv.typeface = Typeface.DEFAULT
                binding.integralTv.setTypeface(Typeface.DEFAULT_BOLD)
                binding.saleTv.setTypeface(Typeface.DEFAULT)
                binding.allTv.isSelected = false
                binding.exchangeTv.isSelected = false
                binding.integralTv.isSelected = true
                binding.saleTv.isSelected = false
                sortType = "51"
            }
            3 -> {
                binding.allTv.typeface = Typeface.DEFAULT
                binding.exchangeTv.typeface = Typeface.DEFAULT
                binding.integralTv.typeface = Typeface.DEFAULT
                binding.saleTv.typeface = Typeface.DEFAULT_BOLD
                binding.allTv.isSelected = false
                binding.exchangeTv.isSelected = false
                binding.integralTv.isSelected = false
                binding.saleTv.isSelected = true
                // The sales tab flips direction on each tap: the first tap sets "41" with
                // icon_sort2, the next sets "42" with icon_sort3, and a third sets "41" again.
                if(sortType=="41"){
                    sortType="42"
                    binding.saleIcon.setImage(R.drawable.icon_sort3)
                }else{
                    binding.saleIcon.setImage(R.drawable.icon_sort2)
                    sortType = "41"
                }

            }
        }

        // 按新的排序重新加载第一页
        lifecycleScope.launch {
            LogUtil.d("checkTab loadListData")
            loadFirstPage()
        }
    }
    /**
     * Puts the placeholder hint up at once so the flipper is never empty while the request runs.
     * On success, only non-empty "words" entries are kept. If none are left, or the request fails,
     * the placeholder stays.
     */
    private fun loadSearchWords() {
        // 展示默认文案
        showSearchWords(null)

        val paramsTab: EmptyRequest = EmptyRequest()

        ApiClient.getInstance(this).get(ApiEndpoints.hotWordsListPath, paramsTab, object : ResultCallback {
            override fun onSuccess(response: JsonObject?) {
                val mallGoodsBeans: MutableList<String> = ArrayList()
                val lstObj: JsonArray? = response?.getJsonArray("data")
                val size: Int = lstObj?.size() ?: 0
                for (i in 0 until size) {
                    val `object`: JsonObject? = lstObj?.getJsonObject(i)
                    val name: String? = `object`?.getString("words")
                    if (name == null || name.isEmpty()) continue
                    mallGoodsBeans.add(name)
                }
                if (!mallGoodsBeans.isEmpty()) {
                    showSearchWords(mallGoodsBeans)
                }
            }

            override fun onFail(err: String?) {
            }

            override fun onFinish() {
            }
        })
    }
     /**
      * Loads the featured goods for the header strip. It uses childId, sends the current pageNum
      * with no sort type, and passes each parsed bean to addGoodsItem with its response position.
      */
     suspend fun fetchProducts() {
         val params: EmptyRequest = EmptyRequest()
         // 设置请求参数
         params.putString("columnId", childId)
         params.putInt("pageNum", pageNum)
         params.putInt("pageSize", 20)
         params.putInt("flag", 1)
         params.putString("activityType", "NEW_RETURN_SCORE")

         // 使用协程进行异步请求

             var response: JsonObject? = ApiClient2.getInstance(this@CategoryListActivity).getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, params, JsonObject::class.java)
             try {
                 // A null response makes the !! throw inside the try, so the catch below logs it
                 // and the strip stays empty.
                 LogUtil.d("==initData response:" + response!!.getString("data"))
                 if (response.getString("data") != null) {
                     val lstObj: JsonArray = response.getJsonArray("data")
                     LogUtil.d("==initData response2:")
                     val size = lstObj.size()
                     for (i in 0 until size) {
                         val mallGoodsBean = JsonUtil.parseObject(lstObj.getItem(i), MallGoodsBean::class.java)

                         addGoodsItem(mallGoodsBean,i)

                     }

                 }
             } catch (e: Exception) {
                 e.printStackTrace()
             }

    }
    /**
     * Requests the page at pageNum with the current sortType. Each bean goes into goodsList and
     * into a batch that is appended to the adapter, which keeps both lists in the same order. A
     * batch of exactly 20 moves pageNum on; for example, page 2 with 20 items sets pageNum to 3,
     * while 7 items disables load-more and leaves pageNum at 2.
     */
    private fun loadMore() {
        // 加载更多逻辑
        lifecycleScope.launch {
            val params: EmptyRequest = EmptyRequest()
            // 设置请求参数
            params.putString("columnId", columnId)
            params.putInt("pageNum", pageNum)
            params.putInt("pageSize", 20)
            params.putInt("flag", 1)
            params.putString("activityType", "NEW_RETURN_SCORE")
            params.putString("type", sortType)
            // 使用协程进行异步请求

            var response: JsonObject? = ApiClient2.getInstance(this@CategoryListActivity).getTypedWith(ApiEndpoints.YT_MALL_PRODUCT_LIST, params, JsonObject::class.java)
            try {

                    LogUtil.d("==loadMore response:" + response!!.getString("data"))
                    if (response.getString("data") != null) {
                        val lstObj: JsonArray = response.getJsonArray("data")
                        LogUtil.d("==loadMore response2:")
                        val mallGoodsBeans1 = ArrayList<BaseMallGoodsBean>()
                        val size = lstObj.size()
                        for (i in 0 until size) {
                            val mallGoodsBean = JsonUtil.parseObject(lstObj.getItem(i), MallGoodsBean::class.java)

                            MallGoodsListModel.setViewType(mallGoodsBean)
                            mallGoodsBean.categoryTag = title
                            mallGoodsBeans1.add(mallGoodsBean)
                            goodsList?.add(mallGoodsBean)
                        }

                        val mallGoodsBeans = goodsList
                        LogUtil.d("==loadMore mallGoodsBeans:" + mallGoodsBeans!!.size + ",mallGoodsBeans1=" + mallGoodsBeans1.size)
                        goodsAdapter?.appendItems(mallGoodsBeans1)

                        if (mallGoodsBeans1.size < 20) {
                            binding.categoryListView.setLoadMoreEnabled(false)
                            binding.categoryListView.setNoMore(false)
                        } else {

                            pageNum += 1
                            binding.categoryListView.setNoMore(false)
                        }
                    }
                }
             catch (e: Exception) {
                // On any parse or response error, the footer is set back to its normal state so
                // loading can be tried again.
                e.printStackTrace()
                binding.categoryListView.setNoMore(false)
            }

        }
    }
    /**
     * Rebuilds the flipper's children from words, or from the single "搜索商品" placeholder when words
     * is null or empty. Only real words are stored as the view tag, so the search click sends an
     * empty keyword while the placeholder shows.
     */
    private fun showSearchWords(words: List<String>?) {
        val searchList: MutableList<String> = if (words == null || words.isEmpty()) {
            ArrayList<String>()
        } else {
            words.toMutableList()
        }

        val isDefault = searchList.isEmpty()
        if (isDefault) {
            searchList.add("搜索商品")
        }

        binding.homeSearchContentTxt.removeAllViews()
        var i = 0
        val size = searchList.size
        while (i < size) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val tvContent = view.findViewById<TextView>(R.id.content)
            tvContent.setTextColor(Color.parseColor("#FFFFFF"))
            val text = searchList[i]
            tvContent.text = text
            if (!isDefault) view.tag = text
            binding.homeSearchContentTxt.addView(view)
            i++
        }
        binding.homeSearchContentTxt.setFlipInterval(5000)
        // A single child is never flipped; with two or more, they rotate every 5000 ms.
        if (binding.homeSearchContentTxt.childCount > 1) {
            binding.homeSearchContentTxt.startFlipping()
        }
    }
   /**
    * Reloads the grid from page 1 for the current sortType. Old items are cleared only after the
    * response has a "data" field, so a failed request leaves the previous list on screen.
    */
   private suspend fun loadFirstPage(){
        pageNum = 1
        val params: EmptyRequest = EmptyRequest()
        // 设置请求参数
        params.putString("columnId", columnId)
        params.putInt("pageNum", pageNum)
        params.putInt("pageSize", 20)
        params.putInt("flag", 1)
        params.putString("activityType", "NEW_RETURN_SCORE")
        params.putString("type", sortType)
        LogUtil.d("==initData response0:")

            var response: JsonObject? = ApiClient2.getInstance(this@CategoryListActivity).getTypedWith(ApiEndpoints.YT_MALL_PRODUCT_LIST, params, JsonObject::class.java)
         try {
                 LogUtil.d("==initData response1:" + response!!.getString("data"))
                 if (response.getString("data") != null) {
                     // Clearing also resets the footer and turns load-more back on, because an
                     // earlier short page may have turned it off.
                     if (goodsList!!.size > 0) {
                         goodsList?.clear()
                         goodsAdapter?.clearItems()

                         recyclerViewAdapter?.resetFooter(loadingFooter)
                         binding.categoryListView.setLoadMoreEnabled(true)
                     }
                     val lstObj: JsonArray = response.getJsonArray("data")
                     LogUtil.d("==initData response2:" + lstObj.size())
                     val size = lstObj.size()
                     for (i in 0 until size) {
                         val mallGoodsBean = JsonUtil.parseObject(lstObj.getItem(i), MallGoodsBean::class.java)
                         mallGoodsBean.categoryTag = title
                         MallGoodsListModel.setViewType(mallGoodsBean)
                         goodsList?.add(mallGoodsBean)


                     }
                     LogUtil.d("==initData mallGoodsBeans:" + goodsList!!.size)
                     goodsAdapter?.setItems(goodsList)
                     val mallGoodsBeans1 = goodsList!!
                     // After the clear, goodsList holds only this page, so its size is the page
                     // size: 20 items set pageNum to 2 and allow load-more, while 12 items turn
                     // load-more off.
                     if (mallGoodsBeans1.size < 20) {
                         binding.categoryListView.setLoadMoreEnabled(false)
                     } else {
                         pageNum += 1
                         binding.categoryListView.setNoMore(false)
                     }
                 }
             } catch (e: Exception) {
                 e.printStackTrace()
             }

    }

    /**
     * Wires paging, item clicks, back, the four sort tabs and search. Each tab handler calls
     * selectTab only when BtnClickUtil.isFastClick returns true.
     */
    override fun addListener() {
        // 加载更多
        binding.categoryListView.setOnLoadMoreListener {
            // pageNum is above 1 only after a full first page, so load-more does nothing before
            // loadFirstPage has succeeded with 20 items.
            if (pageNum > 1) loadMore()
        }

        recyclerViewAdapter!!.setOnItemClickListener(LRecyclerViewAdapter.OnItemClickListener { view, position ->
            val baseMallGoodsBean = goodsList!![position]
            if (baseMallGoodsBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(this, view, baseMallGoodsBean, "")
            }
        })

        // 切换标签
        binding.backIv.setOnClickListener{
            finish()
        }
        binding.allView.setOnClickListener{ v ->
            if(BtnClickUtil.isFastClick(this,v)){
                // The "all" tab reloads only when another sort is active, because selectTab(0) has
                // no early return of its own.
                if(sortType!=""){
                    selectTab(0)
                }

            }
        }
        binding.exchangeView.setOnClickListener{ v ->
            if(BtnClickUtil.isFastClick(this,v)) selectTab(1)
        }
        binding.integralView.setOnClickListener{ v ->
            if(BtnClickUtil.isFastClick(this,v)) selectTab(2)
        }
        binding.saleView.setOnClickListener{ v ->
            if(BtnClickUtil.isFastClick(this,v)) selectTab(3)
        }
        binding.searchView.setOnClickListener{ v ->
            if(BtnClickUtil.isFastClick(this,v)){
                var keyword:String?= ""
                // Uses the tag of the hint currently shown; the placeholder has no tag, so the
                // keyword stays empty.
                keyword = if (binding.homeSearchContentTxt.getChildAt(binding.homeSearchContentTxt.getDisplayedChild()) != null) {
                    binding.homeSearchContentTxt.getChildAt(binding.homeSearchContentTxt.getDisplayedChild()).getTag()?.toString() ?: ""
                } else {
                    ""
                }
                BaseJumpUtil.openSearch(this,keyword,1)
            }

        }
    }

    override fun getLayoutView(): Int {
       return R.layout.activity_category_list
    }

    /**
     * goodsList is created before any load starts, since the loaders and the click listener use it
     * with !!. loadSearchWords works by callback and returns at once. coroutineScope then runs
     * fetchProducts and selectTab(0) at the same time and waits for both, and selectTab(0)
     * launches its own page-one load in lifecycleScope.
     */
    override fun initData() {
        goodsList = ArrayList()
        lifecycleScope.launch {
                loadSearchWords()
                coroutineScope {
                    // 1. 启动 fetchProducts 协程
                    launch {
                        fetchProducts()
                    }

                    // 2. 立即启动 selectTab 协程 (不等待 fetchProducts 完成)
                    launch {
                        selectTab(0)
                    }
                }
            }


    }

    /**
     * Pull-to-refresh is off, so new data comes only from paging and sort changes. The grid has
     * two vertical columns with dp-based spacing, and the routed index picks the banner,
     * background and search color.
     */
    override fun initView() {
        binding.categoryListView.setPullRefreshEnabled(false)
        val staggerGridLayoutManager = CustomStaggerGridLayoutManager(this, 2, LinearLayoutManager.VERTICAL)

        val gridRecyclerViewDividerLine = CustomGridItemDecoration(
            ScreenUtil.dp2px(this, 2.0f), 2, ScreenUtil.dp2px(
                this,
                8.0f
            ), ScreenUtil.dp2px(this, 8.0f)
        )
        // A headerCount of -1 is passed to the decoration as given.
        gridRecyclerViewDividerLine.headerCount= -1;

        binding.categoryListView.layoutManager = staggerGridLayoutManager
        binding.categoryListView.addItemDecoration(gridRecyclerViewDividerLine)

        binding.categoryListView.setEmptyView(binding.emptyView)

        goodsAdapter = MallLikeGoodsAdapter(this)
        recyclerViewAdapter = LRecyclerViewAdapter(goodsAdapter)

        binding.categoryListView.adapter = recyclerViewAdapter
        if(index>=0&&index<tabIds.size){
            currentTabId = tabIds[index];
            coverRes = coverDrawables[index]
            topRes = topDrawables[index]
            tabColor = tabColors[index]
        }
        binding.topBanner.setImage(coverRes)
        binding.rootLayout.setBackgroundResource(topRes)
        LogUtil.d("==color:"+ tabColor)
        binding.tvSearch.setTextColor(Color.parseColor(tabColor))
        binding.titleLogo.text = title;

        loadingFooter = LoadingFooter(this)
        loadingFooter?.setLoadingHint("加载中...")
        loadingFooter?.setHintTextColor(R.color.color_99)
        loadingFooter?.setNoMoreHint("已到底部")
        loadingFooter?.setNoNetWorkHint("加载失败")
        // The footer's loading, end-of-list and failure texts are set here; the loaders above
        // switch it with setNoMore and setLoadMoreEnabled.
        binding.categoryListView.setLoadMoreFooter(loadingFooter,true)

    }

    override fun useDeclaredTitleBar(): Boolean {
        return false;
    }
}
