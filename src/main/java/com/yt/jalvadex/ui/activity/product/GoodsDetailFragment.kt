/*
 * Fetches one product's detail from ApiEndpoints.productDetailPath and shows its images in a list
 * and its price as the title text. onCreateView wires the views and then calls loadDetail, so
 * every new view triggers a fresh request. The success callback stores price, which gates the buy
 * tap, and refills photoAdapter, which openBigImage later reads. binding is non-null only between
 * onCreateView and onDestroyView, so a response that arrives after the view is destroyed is
 * dropped.
 */
package com.yt.jalvadex.ui.activity.product

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.yt.jalvadex.adapter.product.GoodsDetailInfoPhotoAdapter
import com.yt.jalvadex.bean.product.GoodsBannerBean
import com.yt.jalvadex.databinding.FragGoodsDetailBinding
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonData
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.router.Router

/**
 * The product page inside GoodsDetailView: the product's banner and info images (tap: the big image
 * viewer at that image), its price on the buy button, which opens the pay dialog (specs, address,
 * pay way) for the product. Arguments: id, type, thumb, fromPage, columnId.
 */
class GoodsDetailFragment(private var detailListener: GoodsDetailView.BackPressListener?) : Fragment() {

    /** Required by the fragment manager when it re-creates the fragment. */
    constructor() : this(null)

    /**
     * Set in onCreateView and cleared in onDestroyView; the network callback reads it first and
     * returns if it is null.
     */
    private var binding: FragGoodsDetailBinding? = null
    /**
     * Created on first use with the fragment's current context, and shared by the list, loadDetail
     * and openBigImage.
     */
    private val photoAdapter by lazy { GoodsDetailInfoPhotoAdapter(context) }
    /**
     * Stays null until loadDetail succeeds; it gates the buy tap and is passed on unchanged as
     * productPrice.
     */
    private var price: String? = null

    /**
     * Replaces the listener given to the constructor; GoodsDetailView calls this right after it
     * constructs the fragment.
     */
    fun setDetailListener(listener: GoodsDetailView.BackPressListener?) {
        detailListener = listener
    }

    /**
     * Resolves the host at call time, so OrderCallback, which holds the fragment rather than an
     * activity, gets null once the fragment is detached.
     */
    fun getHostActivity(): Activity? = activity

    /** Called by GoodsDetailView after a WeChat sign-in has saved the new user. */
    fun refreshUserInfo() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragGoodsDetailBinding.inflate(inflater, container, false)
        binding = b
        // title_left_image: back
        b.badgeImage.setOnClickListener { detailListener?.onBackPressed() }
        // The list only shows the product's images, so pull-to-refresh and load-more are both
        // switched off.
        b.skuRecyclerView.layoutManager = LinearLayoutManager(context)
        b.skuRecyclerView.setPullRefreshEnabled(false)
        b.skuRecyclerView.setLoadMoreEnabled(false)
        // The wrapper supplies the item click, and the position it reports is passed straight to
        // the viewer as its start index.
        val wrapper = LRecyclerViewAdapter(photoAdapter)
        b.skuRecyclerView.adapter = wrapper
        wrapper.setOnItemClickListener { _, position -> openBigImage(position) }
        // go_buy_view: buy now, into the pay dialog
        b.cartLayout.setOnClickListener {
            // A tap before the detail has loaded does nothing, and BtnClickUtil.isFastClick must
            // also return true. An empty checkSpecValue makes the pay dialog pre-select the first
            // value of every spec row. Request code 1 sends the result to the host activity, not
            // to this fragment.
            if (price != null && BtnClickUtil.isFastClick(activity, it)) {
                Router.getInstance().build("/hxyt/order/pay/dialogActivity")
                    .withString("productId", arguments?.getString("id") ?: "")
                    .withString("checkSpecValue", "")
                    .withString("columnId", arguments?.getString("columnId") ?: "")
                    .withString("productPrice", price)
                    .navigation(activity, 1)
            }
        }
        // Runs after the listeners are in place, so an early response finds a fully wired view.
        loadDetail()
        return b.root
    }

    private fun loadDetail() {
        val params = EmptyRequest()
        // A missing "id" argument is sent as an empty product id.
        params.put("productId", arguments?.getString("id") ?: "")
        params.put("pageSourceV2", "")
        ApiClient.getInstance(activity).get(ApiEndpoints.productDetailPath, params, object : ResultCallback {
            override fun onSuccess(dataObj: JsonObject) {
                val b = binding ?: return
                // Stored before the view is updated, so the buy tap becomes active as soon as this
                // line runs.
                price = dataObj.getString("price")
                // jianlou_go_buy2_price: the price on the buy button
                b.titleBoldText.text = "¥" + MoneyUtil.moneyPrice(price)
                // Banner images come first, then info images, and this order fixes the indexes the
                // big-image viewer uses. A missing imgMapList or a missing kind is skipped.
                val photos = ArrayList<GoodsBannerBean>()
                val images = dataObj.getJsonObject("imgMapList")
                for (kind in listOf("banner", "info")) {
                    val list = images?.getJsonArray(kind) ?: continue
                    for (i in 0 until list.size()) {
                        photos.add(JsonUtil.fromJson(list.get(i), GoodsBannerBean::class.java))
                    }
                }
                // Replaces the adapter's items with this response's images rather than appending
                // to them.
                photoAdapter.setItems(photos)
            }

            override fun onFail(error: String) {
                TCToastUtils.showToast(activity, error)
            }

            override fun onFinish() {
            }
        })
    }

    /** The big image viewer over all the page's images, opened at the tapped one. */
    private fun openBigImage(position: Int) {
        // The application-wide imgs list is cleared and refilled here, because the viewer route
        // reads its images from it.
        val imgs = BaseApplication.getInstance().imgs
        imgs.clear()
        // Items with a null imgUrl are left out of the viewer's list.
        photoAdapter.dataList.mapNotNullTo(imgs) { it.imgUrl }
        Router.getInstance().build("/goods/big/image").withInt("index", position).navigation(activity)
    }

    override fun onDestroyView() {
        // Cleared before super so that callbacks arriving during teardown see null.
        binding = null
        super.onDestroyView()
    }

    /**
     * Handles an order-creation response: it reads the order code from "data" and opens the pay
     * screen with request code 1, using the host activity that is current when the response
     * arrives.
     */
    private class OrderCallback(private val fragment: GoodsDetailFragment) : ResultCallback {
        override fun onSuccess(params: JsonData) {
            val orderCode = params.getString("data")
            Router.getInstance().build("/hxyt/order/pay/Activity")
                .withString("orderId", orderCode).navigation(fragment.getHostActivity(), 1)
        }

        override fun onFinish() {

        }

        override fun onFail(error: String) {
            TCToastUtils.showToast(fragment.getHostActivity(), error)
        }

    }
}
