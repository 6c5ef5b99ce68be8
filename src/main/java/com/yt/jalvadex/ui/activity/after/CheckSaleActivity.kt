/*
 * Loads one child order's detail and lets the user pick an after-sale path for it. initData
 * selects the first checkbox and fetches the child order by childrenOrderId on the lifecycle
 * scope. It then fills the product card, copies the fields into applyOrderBean and sets
 * detailLoaded. The two after-sale entries forward that bean with afterType 3 or 2 once
 * detailLoaded is true, stamping isGet from selectedTab, which the two checkbox views switch
 * between 1 and 0. The exchange entry forwards only the route extras plus productId.
 */
package com.yt.jalvadex.ui.activity.after

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.order.ApplyOrderBean
import com.yt.jalvadex.databinding.ActivityCheckSaleBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.router.Router

@Route(path = "/hxyt/checkSale/Activity")
class CheckSaleActivity : BaseDataBindingActivity<ActivityCheckSaleBinding>() {

    /**
     * Holds 1 when the first checkbox is chosen and 0 for the second. It starts at 0, initData
     * sets it to 1, and it is copied into applyOrderBean.isGet only at click time.
     */
    private var selectedTab: Int = 0

    /**
     * Route extra shown as the order time, copied into applyOrderBean and forwarded to the
     * exchange screen.
     */
    @Autowired(name = "createTime")
    @JvmField
    var createTime: Long = 0//下单时间

    /**
     * Sent as orderInfoId in the detail request and forwarded to every next screen.
     */
    @Autowired(name = "childrenOrderId")
    @JvmField
    var childrenOrderId: String = ""//子订单id

    /**
     * Used only as an extra for the exchange screen.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String = ""

    var productId: String = ""
    var childOrderNo: String = ""
    var applyOrderBean = ApplyOrderBean()
    /**
     * Becomes true only after the response's data object has been parsed and the bean filled. It
     * gates the two applyAfterSale entries so they never send a bean still at its defaults.
     */
    private var detailLoaded = false


    override fun getLayoutView(): Int {
        return R.layout.activity_check_sale
    }

    override fun initView() {
        StatusBarUtil.setTextDark(this, true)
    }

    override fun initData() {
        lifecycleScope.launch {
            try {
                // The first checkbox is selected before the request, so the default choice matches
                // selectedTab while the detail loads.
                selectedTab = 1
                binding.checkbox1.isSelected = true
                binding.checkbox2.isSelected = false
                //获取数据
                // 参数构建
                val params = EmptyRequest().apply {
                    put("orderInfoId", childrenOrderId)
                }
                val jsonResult = ApiClient2.getInstance(this@CheckSaleActivity).getTypedWith(
                    ApiEndpoints.YT_ORDER_CHILD_DETAIL,
                    params,
                    JsonObject::class.java
                )
                LogUtil.d("==orderInfoId reponse:${jsonResult}")
                // A null result or missing "data" leaves productId, childOrderNo and
                // applyOrderBean at their defaults. Any exception is printed and reported with a
                // toast, so the screen stays blank rather than crashing.
                if (jsonResult != null) {
                    val dataObj = jsonResult.getJsonObject("data")
                    if (dataObj != null) {
                        productId = dataObj.getString("productId")
                        childOrderNo = dataObj.getString("childOrderNo")
                        val productName = dataObj.getString("productName")
                        val productImg = dataObj.getString("productImg")
                        val productSkuSpec = dataObj.getString("productSkuSpec")
                        val productSum = dataObj.getInteger("productSum")
                        val orderInfoStatus = dataObj.getString("orderinfoStatus")
                        val realTotalMoney = dataObj.getFloat("realTotalMoney") // 订单总金额
                        val productSpecId = dataObj.getInt("productSpecId")
                        val productPrice = dataObj.getFloat("productPrice") // 实际商品金额

                        binding.productName.text = productName
                        binding.productTime.text = DateUtils.getTimeYMDHMS(createTime)
                        binding.productImg.setImage(productImg)
                        // The price label shows realTotalMoney, the order total, not the unit
                        // price. The Float is turned into a string first, so 37.5 reaches
                        // MoneyUtil as "37.5".
                        binding.productPrice.text = MoneyUtil.moneyPrice("$realTotalMoney")
                        binding.productSum.text = "x${productSum}"
                        // A status other than "1", "2" or "3" leaves the status label as the
                        // layout set it.
                        when (orderInfoStatus) {
                            "1" -> {//1=待发货,2=待收货,3=已完成
                                binding.orderStatusTv.text = "待发货"
                            }

                            "2" -> {
                                binding.orderStatusTv.text = "待收货"
                            }
                            "3" -> {
                                binding.orderStatusTv.text = "已完成"
                            }

                        }

                        applyOrderBean.productId = productId
                        applyOrderBean.productName = productName
                        applyOrderBean.productImage = productImg
                        applyOrderBean.productSum = productSum
                        applyOrderBean.productSkuSpec = productSkuSpec
                        applyOrderBean.childOrderNo = childOrderNo
                        applyOrderBean.childrenOrderId = childrenOrderId
                        applyOrderBean.orderInfoStatus = orderInfoStatus
                        applyOrderBean.realTotalMoney = realTotalMoney
                        applyOrderBean.productSpecId = productSpecId
                        // amount is unit price times quantity, kept apart from realTotalMoney. For
                        // example, productPrice 12.5 with productSum 3 gives 37.5.
                        applyOrderBean.amount = productPrice * productSum
                        // This 1 is only a default. Each click on an after-sale entry overwrites
                        // isGet with selectedTab.
                        applyOrderBean.isGet = 1
                        applyOrderBean.createTime = createTime
                        detailLoaded = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // CancellationException, thrown when the lifecycle scope is cancelled as the
                // screen goes away, is still printed but shows no toast.
                if (e !is CancellationException) Toast.makeText(this@CheckSaleActivity, "订单详情加载失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun addListener() {
        binding.backBtn.setOnClickListener { finish() }
        binding.typeView1.setOnClickListener {
            // Navigation happens only when isFastClick returns true and the detail has loaded.
            if (BtnClickUtil.isFastClick(this, it) && detailLoaded) {
                // isGet takes the checkbox state at the moment of the tap, so a change made after
                // loading still reaches the next screen.
                applyOrderBean.isGet = selectedTab
                // Each tap serializes the same bean instance; this entry sends afterType 3.
                Router.getInstance().build("/hxyt/applyAfterSale/Activity")
                    .withSerializable("applyOrderBean", applyOrderBean).withInt("afterType", 3)
                    .navigation()
            }

        }

        binding.typeView2.setOnClickListener {
            // Same as typeView1 but with afterType 2.
            if (BtnClickUtil.isFastClick(this, it) && detailLoaded) {
                applyOrderBean.isGet = selectedTab
                Router.getInstance().build("/hxyt/applyAfterSale/Activity")
                    .withSerializable("applyOrderBean", applyOrderBean).withInt("afterType", 2).
                    navigation()
            }
        }
        binding.typeView3.setOnClickListener {
            // This entry is not gated by detailLoaded. It sends productId as the fetch has set it
            // so far, which is empty by default.
            if (BtnClickUtil.isFastClick(this, it)) {
                Router.getInstance().build("/hxyt/applyBarter/Activity")
                    .withString("childrenOrderId", childrenOrderId)
                    .withString("productId", productId)
                    .withString("orderNo", orderNo)
                    .withLong("createTime", createTime)
                    .navigation()
            }
        }

        // The two checkbox views keep exactly one box selected and mirror it in selectedTab: 1 for
        // the first, 0 for the second.
        binding.checkboxView1.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                selectedTab = 1
                binding.checkbox1.isSelected = true
                binding.checkbox2.isSelected = false
            }
        }
        binding.checkboxView2.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                selectedTab = 0
                binding.checkbox1.isSelected = false
                binding.checkbox2.isSelected = true
            }
        }
    }


    override fun useDeclaredTitleBar(): Boolean {
        return false
    }

}
