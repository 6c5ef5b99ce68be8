/*
 * Shows a new-product trial detail screen: a list of detail images under a header that holds a
 * photo banner, a countdown to midnight, price and participant text, with a title bar whose
 * opacity follows scrolling. ARouter's injector writes id and thumb from intent extras; initView
 * inflates the header, wires the adapters and seeds the banner list with thumb; initData launches
 * coroutines that load hot search words and the product detail, which fills the header and image
 * lists. A Handler loop refreshes the countdown every 100 ms and a Timer blinks the submit view
 * every 500 ms, and onDestroy stops both. The buy button forwards the loaded product fields to a
 * web view, and the search bar opens search with the word currently shown.
 */
package com.yt.jalvadex.ui.activity.active

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.support.v4.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.stx.xhb.xbanner.XBanner
import com.stx.xhb.xbanner.transformers.Transformer
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.product.GoodsDetailInfoPhotoAdapter
import com.yt.jalvadex.bean.product.BuyUserBean
import com.yt.jalvadex.bean.product.GoodsBannerBean
import com.yt.jalvadex.databinding.ActivityNewProductTrialDetailBinding
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.api.ApiEndpoints
import jalvadex.support.SupportHelper

/**
 * 新品试用详情
 */
@Route(path = "/hxyt/active/newProductTrialDetail/activity")
class NewProductTrialDetailActivity : BaseDataBindingActivity<ActivityNewProductTrialDetailBinding>() {
    /**
     * Wraps photoAdapter so that headView can sit as a header row above the detail images.
     */
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    private lateinit var headView: View
    var photoAdapter: GoodsDetailInfoPhotoAdapter? = null
    var photoBanner: XBanner? = null
    var photoNum: TextView? = null
    var photoTotalNum: TextView? = null
    private var time2Hour: TextView? = null
    private var time2Hour2: TextView? = null
    private var time2Hour3: TextView? = null
    var defaultOPrice: TextView? = null
    var productNameView: TextView? = null
    var participantNum: TextView? = null
    /**
     * Background timer that blinks submitView. It is set by startSelectTimer and cancelled and
     * cleared in onDestroy.
     */
    private var selectTimer: Timer? = null
    private var reviewBanner: XBanner? = null

    /**
     * Product id. It is sent as productId in the detail request and in the buy data.
     */
    @Autowired(name = "id")
    @JvmField
    var id = ""

    /**
     * Cover image URL from the caller. It seeds the banner list, is used to skip the same image in
     * the loaded banners, and is then replaced by the first banner's URL.
     */
    @Autowired(name = "thumb")
    @JvmField
    var thumb = ""

    /**
     * Photo banner data. It is also the source of the URL list handed to the big-image viewer, and
     * it may start with the thumb entry added in initView.
     */
    var banners: MutableList<GoodsBannerBean> = java.util.ArrayList()
    /**
     * Rows shown by photoAdapter. After a successful load they end with a fixed image, when
     * imgMapList is present, and a footer bean.
     */
    var infoPhotos: MutableList<GoodsBannerBean> = ArrayList()
    /**
     * Every message runs scheduleCountdown, whatever its what value. That call queues another
     * message 100 ms later, so one message starts a loop that runs until onDestroy removes the
     * queued messages.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            scheduleCountdown()
        }
    }
    /**
     * The four product fields are set from the detail response and read by onBuyClick. They stay
     * empty if the load fails.
     */
    var productImage : String = ""
    var productName : String = ""
    var productPrice  : String = ""
    var originalPrice : String = ""
    var buyUsers: MutableList<BuyUserBean> = ArrayList()

    /**
     * TimerTask.run executes on the timer's background thread, so the toggle is posted to
     * submitView's UI thread. The first toggle runs at once and then one runs every 500 ms, so a
     * full on/off cycle takes one second.
     */
    private fun startSelectTimer() {
        selectTimer = Timer()
        selectTimer?.schedule(object : TimerTask() {
            override fun run() {
                val v = binding.submitView
                v.post { v.isSelected = !v.isSelected }
            }
        }, 0, 500)
    }

    /**
     * The header is inflated without a parent. Until this runs the view fields are null, and their
     * ?. calls elsewhere do nothing.
     */
    private fun initHeadView() {
        headView = layoutInflater.inflate(R.layout.header_new_product_trial_detail, null, false)
        photoBanner = headView.findViewById<XBanner>(R.id.photo_banner)
        photoNum = headView.findViewById<TextView>(R.id.photo_num)
        photoTotalNum = headView.findViewById<TextView>(R.id.photo_total_num)
        time2Hour = headView.findViewById<TextView>(R.id.time2_hour)
        time2Hour2 = headView.findViewById<TextView>(R.id.time2_hour2)
        time2Hour3 = headView.findViewById<TextView>(R.id.time2_hour3)
        defaultOPrice = headView.findViewById<TextView>(R.id.default_o_price)
        productNameView = headView.findViewById<TextView>(R.id.default_productName)
        participantNum = headView.findViewById<TextView>(R.id.num_tv)
        reviewBanner = headView.findViewById<XBanner>(R.id.review_banner)
    }

    /**
     * A null or empty list becomes a single placeholder child without a tag. Real words are tagged
     * with their own text, which onSearchClick reads. For example, ["a","b"] gives two tagged
     * children that flip every 5 s.
     */
    private fun showSearchWords(contents: MutableList<String>?) {
        var contents = contents
        if (contents.isNullOrEmpty()) {
            contents = java.util.ArrayList()
        }

        val isTip = contents!!.isEmpty()
        if (isTip) {
            // 搜索关键词为空时，显示默认提示
            contents.add("搜索商品")
        }
        binding.homeSearchContentTxt.removeAllViews()
        val contentSize = contents.size
        for (i in 0..<contentSize) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val textView = view.findViewById<TextView>(R.id.content)
            textView.setTextColor(Color.parseColor("#999999"))
            val content = contents[i]
            textView.text = content
            if (!isTip) {
                view.setTag(content)
            }
            binding.homeSearchContentTxt.addView(view)
        }
        binding.homeSearchContentTxt.setFlipInterval(5000)
        // With only one child (one word or the placeholder), the view is never set flipping.
        if (binding.homeSearchContentTxt.getChildCount() > 1) {
            binding.homeSearchContentTxt.startFlipping()
        }
    }

    // 热词搜索(用API客户端请求并解析结果)
    fun fetchSearchWords() {
        // The placeholder is shown first, so the bar is not blank while the request runs. A
        // failure leaves it in place.
        showSearchWords(null)
        val params: EmptyRequest = EmptyRequest()
        ApiClient.getInstance(this)[ApiEndpoints.hotWordsListPath, params, object :
            ResultCallback {
            override fun onFail(string: String?) {

            }

            override fun onSuccess(o: jalvadex.json.JsonObject?) {
                val searchWords = java.util.ArrayList<String>()
                val searchWordList: JSONArray? =
                    if (o != null) o.getJSONArray("data") else null
                val searchWordListSize = searchWordList?.size ?: 0
                for (i in 0..<searchWordListSize) {
                    val searchWord: String? = searchWordList?.getJSONObject(i)?.getString("words")
                    if (searchWord == null || searchWord.isEmpty()) {
                        continue
                    }
                    searchWords.add(searchWord)
                }
                if (!searchWords.isEmpty()) {
                    showSearchWords(searchWords)
                }
            }

            override fun onFinish() {

            }
        }]
    }

    /**
     * Calendar is lenient by default, so HOUR_OF_DAY = 24 rolls over to 00:00 of the next day.
     * endTime is then the milliseconds to that midnight, measured against
     * DateUtils.getServiceSystemTime rather than the device clock. For example, a service time of
     * 23:00:00.000 gives 3,600,000.
     */
    private fun updateCountdown() {
        val mTodayEnd = Calendar.getInstance()
        mTodayEnd.add(Calendar.DAY_OF_YEAR, 0)
        mTodayEnd[Calendar.HOUR_OF_DAY] = 24
        mTodayEnd[Calendar.MINUTE] = 0
        mTodayEnd[Calendar.SECOND] = 0
        mTodayEnd[Calendar.MILLISECOND] = 0
        val endTime = mTodayEnd.timeInMillis - DateUtils.getServiceSystemTime()
        val endTime2 = DateUtils.getHMSmTime(endTime)
        // The formatted string must have at least four ':'-separated parts, or the indexing below
        // throws. Parts 1 to 3 fill the three header views, and part 0 is not shown.
        val times = endTime2.split(":")
        time2Hour?.text = times[1]
        time2Hour2?.text = times[2]
        time2Hour3?.text = times[3]
    }

    /**
     * Draws the countdown immediately, then queues the next tick, which the handler turns into
     * another call.
     */
    private fun scheduleCountdown() {
        updateCountdown()
        handler.sendEmptyMessageDelayed(1, 100)
    }

    /**
     * Requires initHeadView to have run, because photoBanner!! throws otherwise. It returns early
     * until the banner has been measured.
     */
    private fun onScrollChanged() {
            val bannerView = photoBanner!!
            val result: Float
            // 如果轮播view高度还没有，就直接返回
            if (bannerView.measuredHeight <= 0) {
                return
            }
            // 根据滑动距离计算标题栏透明度
            val scrolly = binding.goodsRecyclerView.scrollerY.toFloat()
            // Subtracting 80 dp means the fade ends 80 dp before the banner's bottom reaches the
            // top, which is roughly where the title bar sits.
            val headerheight = bannerView.measuredHeight.toFloat() - ScreenUtil.dp2px(this, 80f)
            // The value from MoneyUtil.floatTomoney is scaled by 255 and capped at 255 below. If
            // the helper returns 0.5, result is 127.5 and the alpha becomes 127.
            result = MoneyUtil.floatTomoney(scrolly, headerheight, "#.##") * 255

            if (result < 255) {
                updateTitleAlpha(result.toInt())
            } else {
                updateTitleAlpha(255)
            }
    }

    /**
     * Starts the 100 ms countdown loop. The what value 0 is only a trigger, since the handler
     * ignores it.
     */
    private fun postDelayedUpdate() {
        handler.sendEmptyMessageDelayed(0, 100)
    }

    /**
     * At alpha 200 and above, the search bar and a black back arrow appear; below 200 the search
     * bar is hidden. mutate() gives this view its own copy of the background drawable, so changing
     * its alpha does not affect other views that share the same resource. If there is no
     * background, no alpha is set.
     */
    private fun updateTitleAlpha(alpha: Int) {
        if (alpha >= 200) {
            binding.searchView.visible()
            binding.backIv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#000000")))
            binding.backIv.setImageResource(R.drawable.ic_toolbar_arrow_left_black)
        } else {
            binding.searchView.gone()
            binding.backIv.setImageResource(R.drawable.icon_detail_fh3)
        }
        val dr = binding.titleView.getBackground()
        val d = dr?.mutate()
        d?.alpha = alpha
    }

    /**
     * Every scroll event of the detail list calls onScrollChanged, so the title opacity follows
     * the list's scrollerY.
     */
    override fun addListener() {
        // 返回
        binding.backIv.setOnClickListener(View.OnClickListener { view: View? -> onBackClick(view) })
        // 详情界面
        binding.goodsRecyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 滑动时更新标题栏透明度
                    onScrollChanged()
                }
            })
        // 提交订单
        binding.submitView.setOnClickListener(View.OnClickListener { view: View? -> onBuyClick(view) })
        // 搜索栏点击进入搜索
        binding.searchView
            .setOnClickListener(View.OnClickListener { view: View? -> onSearchClick(view) })
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_new_product_trial_detail
    }

    /**
     * lifecycleScope cancels this work when the activity is destroyed. coroutineScope suspends
     * until every job launched in loadScope has finished.
     */
    override fun initData() {
        lifecycleScope.launch {
            coroutineScope {
                loadScope(
                    this
                )
            }
        }
    }

    /**
     * The two loading jobs are launched as separate children of the given scope. A failure inside
     * loadProductDetail is caught there, so it does not cancel the search-word job.
     */
    private suspend fun loadScope(scope: CoroutineScope) {
        scope.launch {
            //热词关键字搜索
            fetchSearchWords()
        }
        scope.launch {
            //商品详情
            loadProductDetail()
        }
        scope.launch {
        }
    }



    //商品详情
    private suspend fun loadProductDetail(){
        // The request sends productId from id and an empty pageSourceV2. showDialog is matched by
        // cleanDialog on both the success path and the catch path.
        val params: EmptyRequest = EmptyRequest()
        params.put("productId", id)
        params.put("pageSourceV2", "")
        showDialog()
       try {
           // A null response or a missing "data" object throws here. The catch logs it and leaves
           // the fields and lists as they were, and closes the dialog.
           val data =  ApiClient2.getInstance(this)
               .getTypedWith(ApiEndpoints.YT_MALL_PRODUCT_DETAIL, params, JSONObject::class.java)!!
               .getJSONObject("data")!!

           // 标题
           productName = data.getString("productName");
           // 默认商品封面图片
           productImage = data.getString("productImg");
           //售价
           productPrice = data.getString("productPrice")
           //原价
           originalPrice = data.getString("originalPrice")
           defaultOPrice?.text = MoneyUtil.moneyPrice(originalPrice).toString()
           // Assigning flags replaces every paint flag with strike-through plus anti-aliasing, so
           // the original price is drawn crossed out.
           defaultOPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
           productNameView?.text = productName
           participantNum?.text = "已有" + data.getString("volume") + "人正在参与"


           //商品主图/详情图

           val jsonObject = data.getJSONObject("imgMapList")
           // Without imgMapList, banners stays as it was, and infoPhotos gets only the footer
           // after being left uncleared.
           if (jsonObject != null) {
               // 商品大图
               val productBanner = jsonObject.getJSONArray("banner")
               var productBannerSize = productBanner.size
               for (i in 0..<productBannerSize) {
                   val banner = JSON.parseObject(
                       productBanner.getString(i), GoodsBannerBean::class.java
                   )
                   // 跳过与传入封面相同的图片
                   if (banner.imgUrl != thumb) {
                       banners.add(banner)
                   }
               }
               // 把第一张图片作为新的封面
               thumb = banners[0].imgUrl
               photoBanner?.setBannerData(R.layout.item_detail_image2, banners)
               photoNum?.setText("1")
               // The counter starts at "1" out of the list size, for example "1" of "3" for the
               // example above.
               photoTotalNum?.text = banners.size.toString()

              //商品详情介绍
               val productInfo = jsonObject.getJSONArray("info")
                 // Clearing first means a reload does not duplicate the info rows. Note that
                 // banners is not cleared here.
                 infoPhotos.clear()
               if (productInfo != null) {
                   val productInfoSize = productInfo.size
                   for (i in 0..<productInfoSize) {
                       val photo = JSON.parseObject(
                           productInfo.getString(i), GoodsBannerBean::class.java
                       )
                       infoPhotos.add(photo)
                   }
               }
               // A fixed image is appended after the info images whenever imgMapList is present.
               val banner = GoodsBannerBean()
               banner.setImgUrl("https://images.example/other/8ba214b7cdd84dd88d83988fd5111082.png")
               infoPhotos.add(banner)
           }
           // 添加一个空的尾部
           val emptyFooterBanner = GoodsBannerBean()
           // The bean with id -1 and height 12 is always the last row of a successful load.
           emptyFooterBanner.setId(-1)
           emptyFooterBanner.setHeight(12f)
           infoPhotos.add(emptyFooterBanner)
           photoAdapter?.setItems(infoPhotos)
           // All images arrive in one response, so load-more stays off.
           binding.goodsRecyclerView.setLoadMoreEnabled(false)
           cleanDialog()
       }catch (e:Exception){
           e.printStackTrace()
           cleanDialog()
       }

    }

    /**
     * The header must be inflated before addHeaderView receives it. Seeding thumb into banners
     * before the detail arrives lets the load loop skip that same image.
     */
    override fun initView() {
        initHeadView()
        val mLinearLayoutManager = CustomLinearLayoutManager(this)
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL)
        photoAdapter = GoodsDetailInfoPhotoAdapter(this)
        lRecyclerAdapter = LRecyclerViewAdapter(photoAdapter!!)
        binding.goodsRecyclerView.setPullRefreshEnabled(false)
        binding.goodsRecyclerView.setLayoutManager(mLinearLayoutManager)
        binding.goodsRecyclerView.setAdapter(lRecyclerAdapter)
        lRecyclerAdapter?.addHeaderView(headView)
        photoBanner?.setPageTransformer(Transformer.Default)
        photoBanner?.loadImage(XBanner.XBannerAdapter { banner: XBanner, model: Any, view: View, position: Int ->
            bindBannerItem(
                banner,
                model,
                view,
                position
            )
        })
        //适配器：Banner 展示评价
        reviewBanner?.setPageTransformer(Transformer.Default)
        reviewBanner?.loadImage(XBanner.XBannerAdapter { banner: XBanner, model: Any, view: View, position: Int ->
            bindUserItem(
                banner,
                model,
                view,
                position
            )
        })
        if (!thumb.isNullOrEmpty()) {
            val big = GoodsBannerBean()
            big.setImgUrl(thumb)
            banners.add(big)
        }
        startSelectTimer()
        // Starts the two repeating UI updates. onDestroy is the only place that stops them.
        postDelayedUpdate()

        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setTextDark(this, true)

    }





    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Queued countdown messages and the blink timer are stopped before super.onDestroy, so neither
     * keeps touching views after the activity is gone.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        selectTimer?.cancel()
        selectTimer = null
        super.onDestroy()
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    /**
     * The handler proceeds only when BtnClickUtil.isFastClick returns true. With id 42, price 59
     * and original price 99, the data string starts "&number=1&originalPrice=99&productName=…" and
     * ends "&productId=42&price=59". The values are concatenated as they are.
     */
    private fun onBuyClick(v: View?) {
        if (!BtnClickUtil.isFastClick(this, v)) {
            return
        }
        val data = "&number=1&originalPrice=" + originalPrice + "&productName=" + productName +
                "&productImage=" + productImage + "&productId=" + id + "&price=" + productPrice
        SupportHelper.openWebView(this, data, "13")

    }

    /**
     * The placeholder child has no tag, so clicking it opens search with an empty key. A real word
     * is passed as the key.
     */
    private fun onSearchClick(v: View?) {
        if (!BtnClickUtil.isFastClick(this, v)) {
            return
        }
        val view = binding.homeSearchContentTxt
        // getDisplayedChild gives the index of the word currently flipped into view.
        val view2 = view.getChildAt(view.getDisplayedChild())
        val tag = view2?.tag
        val key = tag?.toString() ?: ""
        BaseJumpUtil.openSearch(this, key, 1)
    }

    /**
     * Loads each banner image with center crop. A click opens the big-image viewer at this
     * banner's position.
     */
    private fun bindBannerItem(
        banner: XBanner,
        model: Any,
        view: View,
        position: Int
    ) {
        val iv_thumb =
            view.findViewById<CustomImageView>(R.id.thumb)
        val item = model as GoodsBannerBean
        if (iv_thumb != null) {
            iv_thumb.setResourceScaleType(ImageView.ScaleType.CENTER_CROP)
            iv_thumb.setImage(item?.imgUrl)
            iv_thumb.setOnClickListener { v: View ->
                // 商品详情大图点击
                if (!BtnClickUtil.isFastClick(this, iv_thumb)
                    || banners.size <= 0
                ) {
                    return@setOnClickListener
                }
                val images = ArrayList<String>()
                val size = banners.size
                for (i in 0..<size) {
                    images.add(banners[i].imgUrl)
                }
                // The shared imgs list on BaseApplication is replaced, not appended to, so the
                // viewer sees exactly the current banner URLs. The index passed in the route
                // refers to this list.
                BaseApplication.getInstance().imgs.clear()
                BaseApplication.getInstance().imgs.addAll(images)
                // The scale-up animation starts from the tapped view's center with zero initial
                // size.
                val scaleAnimation =
                    ActivityOptionsCompat.makeScaleUpAnimation(
                        v, v.measuredWidth / 2, v.measuredHeight / 2, 0, 0
                    )
                ARouter.getInstance().build("/goods/big/image").withInt("index", position)
                    .withOptionsCompat(scaleAnimation).navigation()
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so it cannot reach activity state. It only loads the
         * item's headImg and sets no click listener.
         */
        private fun bindUserItem(
            banner: XBanner,
            model: Any,
            view: View,
            position: Int
        ) {
            val iv_thumb =
                view.findViewById<CustomImageView>(R.id.thumb)
            val item = model as BuyUserBean
            if (iv_thumb != null) {
                iv_thumb.setResourceScaleType(ImageView.ScaleType.CENTER_CROP)
                iv_thumb.setImage(item?.headImg)

            }
        }
    }
}
