package com.yt.jalvadex.ui.activity.active

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.bean.product.BlindBoxListBean
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.xbanner.CustomXBanner
import com.yt.mylibrary.widget.xbanner.ScaleXYPageTransformer
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.blind_box.BlindBoxProductAdapter
import com.yt.jalvadex.bean.blind_box.BlindBoxProductBean
import com.yt.jalvadex.databinding.ActivityBlindBoxBinding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.router.Router
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

@Route(path = "/hxyt/com/yt/jalvadex/ui/activity/active/BlindBoxDetailActivity")
class BlindBoxDetailActivity : BaseBindingActivity<ActivityBlindBoxBinding>() {
    @JvmField
    @Autowired(name = "columnId")
    var columnId: String? = null

    @JvmField
    @Autowired(name = "productPrice")
    var productPrice: String? = null

    private lateinit var productAdapter: BlindBoxProductAdapter
    private var currentIndex = 0

    private var startTime: String? = null
    private var endTime: String? = null
    private var distance: String? = null
    private var selectedProducts: ArrayList<BlindBoxListBean.ProductListDTO>? = null
    private var productList: ArrayList<BlindBoxListBean.ProductListDTO>? = null
    private var displayedProducts: ArrayList<BlindBoxListBean.ProductListDTO>? = null

    var cityRegions: MutableList<CityRegionBean>? = ArrayList()
    var cities: ArrayList<List<CityRegionBean.CityBean>>? = ArrayList()
    var districts: ArrayList<MutableList<String>>? = ArrayList()

    override fun initBinding() {
        binding = ActivityBlindBoxBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light status bar icons match the expanded app bar at start; the offset listener switches
        // them on collapse.
        setDarkIcon(this, false)
        // Fills columnId and productPrice from the intent before anything below reads them.
        Router.getInstance().inject(this)
        loadingDialog?.show()
        super.onCreate(savedInstanceState)
        initToolBar()
        showDialog()
        // The three loads run one after another in this coroutine, each finishing before the next
        // starts.
        mainScope.launch {
            loadTopImageList()
            loadFirstProductDetail()
            loadProductList()
        }

    }

    private fun initToolBar() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                when (state) {
                    // Expanded and intermediate states share the untitled toolbar and light icons.
                    State.EXPANDED, State.INTERNEDIATE -> {
                        // 展开或中间状态
                        binding.collapsingToolbarLayout.apply {
                            title = ""
                        }
                        binding.columnStatus.setImage(R.drawable.blind_box_brn_status_fly)
                        setDarkIcon(this@BlindBoxDetailActivity, false)
                    }

                    State.COLLAPSED -> {
                        // 折叠状态
                        binding.collapsingToolbarLayout.apply {
                            title = getString(R.string.blind_boxes)
                        }
                        binding.columnStatus.setImage(R.drawable.blind_box_brn_status_fly_white)
                        setDarkIcon(this@BlindBoxDetailActivity, true)
                    }
                }
            }
        })
        binding.ivBack.setOnClickListener {
            finish()
        }
        val currentDateAndTime = DateUtil.currentDateAndTime()
        val start = DateUtil.stringToDateTime(currentDateAndTime)
        val currentDate = DateUtil.currentDate()
        // Keeps the returned string from its sixth character on, so it must be at least five
        // characters long.
        startTime = DateUtil.getEndDate(start, currentDate).substring(5)
        endTime = DateUtil.getDetermineDate(start, currentDate)
        // Shown as "start-end", joining the two derived strings with a hyphen.
        binding.tvColumnDate.text = "$startTime-$endTime"
        binding.columnStatus.setImage(R.drawable.blind_box_brn_status_fly)


    }

    /**
     * canDrag always returns true, so the app bar can always be dragged.
     */
    class DisableAppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return true // 始终允许拖动
        }
    }

    private fun loadSearchWords() {
        // Set before the request is built, so the string sent below is "100000", not "null".
        distance = "100000"
        mainScope.launch {
            val empty = EmptyRequest()
            empty.put("cityCode", PreferUtil.instance.regionCode)
            empty.put("businessState", "4")
            empty.put("activeState", "2")
            empty.put("productType", "2")
            empty.put("activeId", columnId)
            empty.put("distance", distance.toString())
            empty.put("latitude", PreferUtil.instance.latitude.toString())
            empty.put("longitude", PreferUtil.instance.longitude.toString())
            loadingDialog?.show()
            ApiClient2.getInstance(this@BlindBoxDetailActivity)
                .getWith(
                    ApiEndpoints.YT_BLIND_BOX_DETAIL, empty,
                    object : ResultCallback {
                        override fun onFinish() {
                            loadingDialog?.hide()
                        }

                        override fun onFail(msg: String) {
                            loadingDialog?.hide()
                            TCToastUtils.showToast(this@BlindBoxDetailActivity, msg)
                        }

                        override fun onSuccess(dataObj: JsonObject) {
                            val searchWordsBean =
                                JsonUtil.parseObject(
                                    dataObj.getString("data"),
                                    BlindBoxListBean::class.java
                                )
                            // On success this replaces selectedProducts with the response list.
                            updateBrand(searchWordsBean.productList)

                        }
                    }
                )
        }

    }

    private fun updateBrand(list: MutableList<BlindBoxListBean.ProductListDTO>?) {
        selectedProducts = ArrayList()
        // The list must be a non-null ArrayList, or this cast throws.
        selectedProducts?.addAll(list as ArrayList<BlindBoxListBean.ProductListDTO>)
    }

    /**
     * Runs loadSearchWords, whose success also replaces selectedProducts, alongside the loads
     * started in onCreate.
     */
    override fun postInit() {
        loadSearchWords()
    }

    private fun bindTopImage(
        holder: CustomXBanner,
        model: Any,
        itemView: View,
        position: Int
    ) {
        val parentView = itemView.findViewById<RelativeLayout>(R.id.prent_view)
        // The card at the pager's current item is drawn wider (dp_82) than the others (dp_72).
        if (position == binding.viewPager.currentItem) {
            parentView.layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_82)
        } else {
            parentView.layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_72)
        }

        val ivTop = itemView.findViewById<CustomImageView>(R.id.thumb)
        val flagThumb = itemView.findViewById<CustomImageView>(R.id.flag_thumb)
        val product = model as BlindBoxListBean.ProductListDTO
        // 根据热度设置角标
        when (product.hot) {
            0 -> {
                flagThumb.gone()
            }

            1 -> {
                flagThumb.setImage(R.drawable.blind_box_product_flag1)
                flagThumb.visible()
            }

            2 -> {
                flagThumb.setImage(R.drawable.blind_box_product_flag2)
                flagThumb.visible()
            }

            3 -> {
                flagThumb.setImage(R.drawable.blind_box_product_flag3)
                flagThumb.visible()
            }

            else -> {}
        }
        ivTop.setImage(product.productImage)
    }

    @SuppressLint("SetTextI18n")
    private suspend fun loadProductList() {
        // Fresh lists on every call, so a reload never appends to old data.
        selectedProducts = ArrayList()
        productList = ArrayList()
        displayedProducts = ArrayList()
        var oo = EmptyRequest()
        // A null columnId is sent as the string "null".
        oo.put("id", columnId.toString())
        val stringObject = ApiClient2.getInstance(this)
            .getTypedWith(
                ApiEndpoints.YT_BLIND_BOX_DETAIL, oo,
                JsonObject::class.java
            )
        LogUtil.d("==productResponse detail:" + stringObject)

        // With no response the lists stay empty, but the banner below is still set up.
        stringObject?.let {
            val blindBoxListBean = JsonUtil.parseObject(it.getString("data"), BlindBoxListBean::class.java)
            blindBoxListBean.productList?.let {
                if (it.isNotEmpty()) {
                    // Only the first product's detail is loaded here.
                    loadProductDetail(blindBoxListBean.productList!![0].id.toString())
                }
            }
            // 设置数据源
            selectedProducts?.addAll(blindBoxListBean.productList)
            productList?.addAll(blindBoxListBean.productList)
            // 重复添加数据直到至少有40个条目
            while (selectedProducts!!.size < 40 && blindBoxListBean.productList.isNotEmpty()) {
                selectedProducts?.addAll(blindBoxListBean.productList)
            }
            LogUtil.d("==boxProductBeans size:" + selectedProducts!!.size)
            // Holds a single copy, so banner positions map one to one onto the response list.
            displayedProducts?.addAll(blindBoxListBean.productList)
            productAdapter = BlindBoxProductAdapter(this, selectedProducts)
            binding.viewPager.adapter = productAdapter
            if (selectedProducts!!.size > 0) {
                // For a repeated list this is the first item of the second copy, e.g. item 3 for 3
                // products, leaving a full copy to swipe back into.
                binding.viewPager.currentItem = blindBoxListBean.productList.size
                // currentIndex is still 0 here and the total counts the repeats, e.g. "1/42".
                binding.indexText.text =
                    "${currentIndex + 1}/${selectedProducts!!.size}"
            }
        }

        binding.banner.loadImage { holder, model, itemView, position ->
            bindTopImage(
                holder,
                model,
                itemView,
                position
            )
        }
        binding.banner.setIsClipChildrenMode(
            true
        ) // 如果item宽度过大，剪切掉左右超出屏幕的item,(void)setClipChildren(false)
        // Auto-play interval in milliseconds, i.e. 15 seconds.
        binding.banner.setAutoPalyTime(15000)


        // 设置额外页（中间item的左右宽度，单位px），两边宽度相等
        val screenWidth = ScreenUtil.getScreenWidth(this@BlindBoxDetailActivity)
        val cardWidth = resources.getDimensionPixelSize(R.dimen.dp_82)
        val remainingSpace = screenWidth - cardWidth  // 总共剩余空间
        // Centres one card with equal side margins, e.g. 1080 px screen, 246 px card: 834 left
        // over, 417 px each side.
        val extraPageWidth = remainingSpace / 2
        binding.banner.setmClipChildrenLeftMargin(extraPageWidth)
        binding.banner.setmClipChildrenRightMargin(extraPageWidth)
        // The cast is unchecked because of type erasure; elements are cast back to ProductListDTO
        // in onPageSelected.
        binding.banner.setBannerData(
            R.layout.item_blind_box_top_image,
            displayedProducts as ArrayList<BlindBoxProductBean>
        )
        // 设置切换动画
        binding.banner.setCustomPageTransformer(ScaleXYPageTransformer())
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // position indexes the single-copy list, not the repeated one.
                val productDTO: BlindBoxListBean.ProductListDTO =
                    displayedProducts!![position] as BlindBoxListBean.ProductListDTO

                binding.productNameText.setText(productDTO.productName.toString())
                binding.selectedPriceText.setText("¥" + productDTO.price)
            }
        })
        // Keeps up to 10 pages on each side of the current one alive.
        binding.banner.viewPager.offscreenPageLimit = 10
        binding.productPriceText.setText("¥" + productPrice)
    }

    private suspend fun loadFirstProductDetail() {
        // Needs selectedProducts to be non-null and to hold an item at currentIndex, or this
        // throws.
        loadProductDetail(selectedProducts!![currentIndex].productId.toString())
    }

    /**
     * 加载顶部Banner图列表
     */
    private suspend fun loadTopImageList() {
        val mapOf = mapOf(
            Pair("columnId", columnId.toString())
        )
        ApiClient2.getInstance(this)
            .post(ApiEndpoints.blindBoxListPath, mapOf, object : ResultCallback {
                // Nothing to do here; the dialog is hidden in both onFail and onSuccess.
                override fun onFinish() {

                }

                override fun onFail(msg: String) {
                    loadingDialog?.hide()
                    TCToastUtils.showToast(this@BlindBoxDetailActivity, msg)
                }

                override fun onSuccess(dataObj: JsonObject) {
                    loadingDialog?.hide()
                    val brandBean = JsonUtil.parseObject(
                        dataObj.getString("data"),
                        BlindBoxBrandBean::class.java
                    )

                    binding.tvShopName.text = brandBean.shopName
                    Glide.with(this@BlindBoxDetailActivity)
                        .load(brandBean.shopImage)
                        .into(binding.shopThumb)
                    // Status 0, 1 and 2 each get a label and badge; any other value hides the
                    // badge.
                    when (brandBean.productStatus) {
                        0 -> {
                            binding.tvStatus.text = "进行中"
                            binding.columnStatus.setImage(R.drawable.blind_box_brn_status_fly)
                            binding.columnStatus.visible()
                        }

                        1 -> {
                            binding.tvStatus.text = "即将开始"
                            binding.columnStatus.setImage(R.drawable.blind_box_not_start)
                            binding.columnStatus.visible()
                        }

                        2 -> {
                            binding.tvStatus.text = "已结束"
                            binding.columnStatus.setImage(R.drawable.blind_box_over)
                            binding.columnStatus.visible()
                        }

                        else -> {
                            binding.columnStatus.gone()
                        }
                    }
                    // The default column image is used only when both images are null.
                    if (null == brandBean.columnImage && null == brandBean.topImage) {
                        binding.columnImage.setImage(R.mipmap.blind_xiade)
                        return
                    }

                }

            })
    }


    /**
     * Rebuilds three parallel lists: entry j of cities and districts belongs to cityRegions[j].
     */
    class RegionListCallback(val activity: BlindBoxDetailActivity) : ResultCallback {
        override fun onFinish() {}

        override fun onFail(error: String) {}

        override fun onSuccess(dataObj: JsonObject) {
            // Null lists are skipped here and by the safe-call adds below.
            if (activity.cityRegions != null) {
                activity.cityRegions!!.clear()
            }
            if (activity.cities != null) {
                activity.cities!!.clear()
            }
            if (activity.districts != null) {
                activity.districts!!.clear()
            }
            //把数据解析成为我自定义的那个javabean就行
            val resultsJo: JsonArray = dataObj.getJsonArray("data")
            for (j in 0 until resultsJo.size) {
                val regionBean: CityRegionBean =
                    JsonUtil.parseObject(
                        resultsJo.getString(j),
                        CityRegionBean::class.java
                    )
                val city: List<CityRegionBean.CityBean> = regionBean.city
                val districTemps: MutableList<String> = java.util.ArrayList<String>()
                for (cs in 0 until regionBean.city.size) {
                    // Collects the area of each city, in the same order as city.
                    districTemps.add(regionBean.city[cs].area)
                }
                activity.districts?.add(districTemps)
                activity.cities?.add(city)
                activity.cityRegions?.add(regionBean)
            }
            // The picker opens only after all three lists are rebuilt.
            activity.showCityPicker()
        }
    }

    /**
     * 提交线上订单
     */
    private fun commitOnlineOrder() {
        // Orders the product at currentIndex in selectedProducts, with quantity fixed at 1.
        loadingDialog?.show()
        val paraMap: MutableMap<String, Any?> = HashMap()
        paraMap["orderSource"] = "android"
        paraMap["customerId"] = PreferUtil.instance.userCode
        paraMap["shopId"] = ""
        paraMap["cityCode"] = PreferUtil.instance.regionCode
        paraMap["productCode"] = selectedProducts!![currentIndex].productCode
        paraMap["activeType"] = "2"
        paraMap["activeId"] = columnId
        paraMap["orderType"] = "16"
        paraMap["quantity"] = "1"
        // The amount is the productPrice passed in the intent, not the chosen product's price.
        paraMap["totalAmount"] = productPrice
        paraMap["integral"] = "1"
        ApiClient2.getInstance(this)
            .getWith(ApiEndpoints.blindBoxOrderPath, paraMap, OrderPayCallback(this))
    }

    /**
     * Closes the dialog on both success and failure, since onFinish does nothing.
     */
    class OrderPayCallback(private val activity: BlindBoxDetailActivity) : ResultCallback {
        override fun onFinish() {
        }

        override fun onFail(error: String) {
            TCToastUtils.showToast(activity, error)
            activity.cleanDialog()
        }

        override fun onSuccess(obj: JsonObject) {
            activity.cleanDialog()
            // The response data is the order number passed to the pay screen.
            val orderNo = obj.getString("data")
            // Request code 1 marks the pay screen's result when it returns to this activity.
            Router.getInstance().build("/hxyt/orderBlind/pay/dialogActivity")
                .withString("orderNo", orderNo)
                .navigation(activity, 1)
        }
    }

}
