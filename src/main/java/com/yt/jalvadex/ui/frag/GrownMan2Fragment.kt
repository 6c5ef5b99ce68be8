/*
 * Shows one product column as a list with a horizontal strip of cards in its header. setColumnInfo
 * stores the column id and title, and both are read later when the view is built and requests are
 * sent. initView sets up the header and wraps MallGoodsHAdapter in LRecyclerViewAdapter. initData
 * then wires load-more, scrolling and item clicks to that adapter. lazyLoad fetches page one,
 * turns its first three products into header cards and puts the rest in goodsList. loadMore
 * appends later pages of 20 and advances pageNum only after a full page.
 */
package com.yt.jalvadex.ui.frag

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.product.MallGoodsHAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.FraGrownMan2Binding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

class GrownMan2Fragment : CoreKotFragment<FraGrownMan2Binding>() {
    private var title: String? = null
    private var lAdapter: LRecyclerViewAdapter? = null
    private var mallAdapter: MallGoodsHAdapter? = null
    /**
     * Holds the beans shown as list rows, and the click listener reads from it by position. It
     * stays null until lazyLoad gets a response with data.
     */
    private var goodsList: MutableList<BaseMallGoodsBean>? = null

    private var headerLayout: LinearLayout? = null
    private var titleView2: TextView? = null
    /**
     * Running vertical offset, built by adding every dy reported by the scroll listener.
     */
    var scrollY = 0

    private var columnId: String? = null
    /**
     * Page to request next. It starts at 1 and grows only after a page comes back with 20 or more
     * items.
     */
    private var pageNum: Int = 1


    private fun loadMore() {
        LogUtil.d("==loadMore")
        // Does nothing while the fragment is not visible to the user. Offline, it only calls
        // setNoMore(false) and returns, so no request is sent.
        if (!isUserVisible) return
        if (!SysUtil.isNetworkConnected(hostActivity!!)) {
            binding.recyclerView.setNoMore(false)
            return
        }
        lifecycleScope.launch {
            val params = EmptyRequest()
            params.put("columnId", columnId)
            // The query matches lazyLoad's apart from this page number.
            params["pageNum"] = pageNum
            params["pageSize"] = 20
            params["flag"] = 1
            params.put("activityType", "NEW_RETURN_SCORE")

            val response = ApiClient2.getInstance(hostActivity).getTypedWith(
                ApiEndpoints.YT_MALL_PRODUCTS,
                params,
                JsonObject::class.java
            )
            try {
                // A null response or one with no "data" leaves the list and pageNum unchanged
                // and only ends the load-more state.
                if (response?.getString("data") != null) {
                    val array = response.getJsonArray("data")
                    val list: MutableList<BaseMallGoodsBean> = ArrayList()
                    for (i in 0 until array.size()) {
                        val mallGoodsBean = JsonUtil.fromJson(
                            array.get(i),
                            MallGoodsBean::class.java
                        )
                        mallGoodsBean.viewType = 1
                        list.add(mallGoodsBean)
                        // Each bean goes into the batch handed to the adapter and also into
                        // goodsList, which the click listener reads.
                        goodsList?.add(mallGoodsBean)
                    }
                    mallAdapter?.appendItems(list)
                    // For example, 20 items on page 2 move pageNum to 3. With 7 items, load-more
                    // is turned off and pageNum stays at 2.
                    if (list.size >= 20) {
                        pageNum += 1
                        binding.recyclerView.setNoMore(false)
                    } else {
                        binding.recyclerView.setLoadMoreEnabled(false)
                        binding.recyclerView.setNoMore(false)
                    }
                } else {
                    binding.recyclerView.setNoMore(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun initData() {

        // 加载更多
        binding.recyclerView.setOnLoadMoreListener {
            loadMore()
        }

        // 监听滑动
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The threshold is dp_10 in pixels. Once the summed offset reaches it the list
                // gets a solid color, and scrolling back below it restores the drawable
                // background.
                scrollY += dy
                val top = resources.getDimensionPixelSize(R.dimen.dp_10)
                if (scrollY >= top) {
                    binding.recyclerView.setBackgroundColor(Color.parseColor("#F72D5D"))
                } else {
                    binding.recyclerView.setBackgroundResource(R.drawable.bg_grown_man2_list)
                }
            }
        })

        // lAdapter is assigned in initView, so this line needs initView to have run first, or the
        // !! throws.
        lAdapter!!.setOnItemClickListener { view, position ->
            val mallGoodsBean = goodsList!![position]
            if (mallGoodsBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(hostActivity!!, view, mallGoodsBean, "")
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun initView(v: View?) {
        val header =
            LayoutInflater.from(hostActivity).inflate(R.layout.header_grown_main2, binding.rootLayout, false)
        headerLayout = header.findViewById(R.id.header_layout)
        titleView2 = header.findViewById(R.id.title_tv)

        val layoutManager = CustomLinearLayoutManager(hostActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.setPullRefreshEnabled(false)
        binding.recyclerView.setLayoutManager(layoutManager)
        mallAdapter = MallGoodsHAdapter(hostActivity)
        // 将数据适配器包装为一个LRecyclerViewAdapter这里就是所谓的装饰者模式
        lAdapter = LRecyclerViewAdapter(mallAdapter)
        binding.recyclerView.setAdapter(lAdapter)
        // The header holds headerLayout, which receives the cards built by addProductView.
        lAdapter?.addHeaderView(header)
        // 设置标题
        titleView2?.text = title
    }

    /**
     * First page load.
     */
    override fun lazyLoad() {
        // Sends the same request as loadMore, using the current pageNum. The loading dialog only
        // appears when userVisibleHint is true.
        lifecycleScope.launch {
            val params = EmptyRequest()
            params.put("columnId", columnId)
            params["pageNum"] = pageNum
            params["pageSize"] = 20
            params["flag"] = 1
            params.put("activityType", "NEW_RETURN_SCORE")

            if (userVisibleHint) showLoadingDialog()

            val response = ApiClient2.getInstance(hostActivity).getTypedWith(
                ApiEndpoints.YT_MALL_PRODUCTS,
                params,
                JsonObject::class.java
            )
            try {
                LogUtil.d("==initData0 id=$columnId, $response")
                if (response?.getString("data") != null) {
                    // A new list replaces goodsList, so rows from an earlier load are dropped from
                    // it.
                    goodsList = ArrayList()
                    val array = response.getJsonArray("data")
                    LogUtil.d("==initData1 $array")

                    for (i in 0 until array.size()) {
                        val mallGoodsBean = JsonUtil.fromJson(
                            array.get(i),
                            MallGoodsBean::class.java
                        )
                        mallGoodsBean.viewType = 1
                        // 前3个商品放入头部,其余进入列表
                        if (i < 3) {
                            addProductView(mallGoodsBean)
                        } else {
                            goodsList?.add(mallGoodsBean)
                        }
                    }
                    LogUtil.d("==initData mallGoodsBeans:" + goodsList!!.size)
                    mallAdapter?.setItems(goodsList)

                    // The page-size check counts the three header items too. With 20 items
                    // returned, 3 become cards and 17 become rows, yet pageNum still advances.
                    if (array.size() < 20) {
                        binding.recyclerView.setLoadMoreEnabled(false)
                    } else {
                        pageNum++
                        binding.recyclerView.setNoMore(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the try/catch, so the dialog is dismissed even when parsing throws or
            // there is no data.
            dismissLoadingDialog()
        }
    }

    /**
     * Inflates without attaching to container and throws if inflater is null.
     */
    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FraGrownMan2Binding? = FraGrownMan2Binding.inflate(inflater!!, container, false)


    /**
     * Must be called before initView and lazyLoad, because the title is applied in initView and
     * columnId goes into every request.
     */
    fun setColumnInfo(id: String, title: String) {
        columnId = id
        this.title = title
    }

    @SuppressLint("MissingInflatedId")
    private fun addProductView(mallGoodsBean: MallGoodsBean?) {
        // 将item_unlimited布局解析为View
        val inflate = LayoutInflater.from(hostActivity).inflate(
            R.layout.item_unlimited,
            null
        )
        val productView1Discover =
            inflate.findViewById<CustomImageView>(R.id.discover_thumb)
        val productView1Title =
            inflate.findViewById<TextView>(R.id.discover_title)
        val productView1Price = inflate.findViewById<TextView>(R.id.price)
        val productView1PriceF = inflate.findViewById<TextView>(R.id.o_price)
        val productView1Fan = inflate.findViewById<LinearLayout>(R.id.product_view1_fan)
        val productView1Stock = inflate.findViewById<TextView>(R.id.product_view1_stock)

        // 商品卡片宽度(像素)
        val screenWidth = resources.getDimensionPixelSize(R.dimen.dp_147)
        // Throws on a null bean. Later lines use the bean directly.
        mallGoodsBean!!

        if (!TextUtils.isEmpty(mallGoodsBean.productImg) && productView1Discover != null) {
            productView1Discover.setImageMaxWidth(mallGoodsBean.productImg, screenWidth)
        }

        if (!TextUtils.isEmpty(mallGoodsBean.productName)) {
            productView1Title?.maxLines = 2
            productView1Title?.text = mallGoodsBean.productName
            productView1Title?.visibility = View.VISIBLE
        } else {
            productView1Title?.visibility = View.GONE
        }

        // The original price is formatted and struck through here, though the view is hidden right
        // after.
        productView1PriceF!!.text = "原价" + MoneyUtil.moneyPrice(mallGoodsBean.originalPrice.toString())

        // Sets a TextView to paint things on the center line.
        val paint = productView1PriceF.paint
        paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG // 中划线 + 抗锯齿

        // 原价,需要先隐藏
        productView1PriceF!!.gone()

        // A missing virtualStock is shown as "0件".
        var stock = mallGoodsBean.virtualStock
        if (stock == null) {
            stock = "0"
        }
        productView1Stock?.text = "$stock" + "件"
        // Each card gets the fixed dp_147 width used for its image, plus a dp_10 end margin that
        // spaces the cards in the strip.
        val layoutParams = RelativeLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
        inflate.layoutParams = layoutParams
        inflate.setOnClickListener {
            // Here view is the fragment's root view, not the tapped card, and it is passed to
            // startShopDetail along with the bean.
            BaseJumpUtil.startShopDetail(hostActivity!!, view, mallGoodsBean, "")
        }
        // 添加到容器
        headerLayout?.addView(inflate)
    }


}
