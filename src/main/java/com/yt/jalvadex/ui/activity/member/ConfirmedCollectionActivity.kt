/*
 * Collects a recipient's name, phone, region and street address for a product handed in through
 * the router, then opens a pay dialog activity. When the screen starts, three tasks run side by
 * side. Region data fills three index-aligned lists that feed a cascading picker. Product specs
 * fill specMap and specBean. The user's saved addresses yield one address for the "use my address"
 * shortcut. submitOrder checks the form and specBean before it navigates, and mallGoodsBean must
 * be non-null by the time loadSpecs and submitOrder run, because both dereference it with !!.
 */
package com.yt.jalvadex.ui.activity.member

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.utils.AddrManager
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.bean.product.SpecBean
import com.yt.jalvadex.databinding.ActivityConfirmedCollectionBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.router.Router
import jalvadex.pickerview.AddressPickerDialog
import jalvadex.pickerview.PickerView
import jalvadex.pickerbuilder.PickerBuilder
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

@Route(path = "/hxyt/active/confirmedCollectionCard/activity")
class ConfirmedCollectionActivity : BaseDataBindingActivity<ActivityConfirmedCollectionBinding>() {

    /**
     * Keyed by the keys of the response's specMap object; each successful spec load replaces it
     * with a new map.
     */
    private var specMap: MutableMap<String, SpecBean>? = null
    /**
     * Holds the last spec parsed by loadSpecs; submitOrder only checks it for null.
     */
    var specBean: SpecBean? = null
    override fun getLayoutView(): Int = R.layout.activity_confirmed_collection

    // Loads the region data, the product specs and the user's address in parallel
    override fun initData() {
        lifecycleScope.launch {
            // loadSpecs and loadUserAddress are not suspend functions and return as soon as their
            // requests start, so this scope finishing does not mean their data has arrived, and
            // the three results come back in no fixed order.
            coroutineScope {
                launch {
                    AddrManager.get(object : ResultCallback {
                        override fun onFail(error: String) {
                        }

                        override fun onFinish() {
                        }

                        override fun onSuccess(dataObj: JsonObject) {
                            // Clearing all three lists together keeps their indices aligned if
                            // region data is delivered more than once.
                            regionList.clear()
                            cityList.clear()
                            areaList.clear()
                            val data: JsonArray = dataObj.getJsonArray("data")
                            val size: Int = data.size()
                            for (i in 0 until size) {
                                val bean: CityRegionBean =
                                    JsonUtil.parseObject(data.getString(i), CityRegionBean::class.java)
                                val temp: MutableList<CityRegionBean.CityBean> = bean.city

                                // Builds one area list per city, in the same order as bean.city,
                                // so areaList[i][j] holds the areas of city j in region i.
                                val temp2: ArrayList<MutableList<String>> = ArrayList()
                                for (j in 0 until  bean.city.size) {
                                    temp2.add(bean.city.get(j)
                                        .area)
                                }
                                areaList.add(temp2)

                                cityList.add(temp)
                                regionList.add(bean)
                            }
                            // The picker is built only here, so if region loading fails, picker
                            // stays null and tapping the address field does nothing.
                            showRegionPicker()
                        }
                    })
                }
                launch {
                    loadSpecs()
                }
                launch {
                    loadUserAddress()
                }
            }
        }
    }

    var regionList: MutableList<CityRegionBean> = arrayListOf()
    var cityList: ArrayList<MutableList<CityRegionBean.CityBean>> = arrayListOf()
    var areaList: ArrayList<ArrayList<MutableList<String>>> = arrayListOf()
    private var picker: PickerView<*>? = null


    @SuppressLint("SetTextI18n")
    fun showRegionPicker() {
        picker = PickerBuilder(this) { options1, options2, options3, v ->
            selectedProvince = try {
                if (regionList.size > 0) regionList[options1].name else ""
            } catch (e: java.lang.Exception) {
                ""
            }
            selectedCity = try {
                if (cityList.size > 0 && cityList[options1].isNotEmpty()) cityList[options1][options2].name else ""
            } catch (e: java.lang.Exception) {
                ""
            }
            selectedArea = try {
                if (areaList.size > 0 && areaList[options1].size > 0) areaList[options1][options2][options3] else ""
            } catch (e: java.lang.Exception) {
                ""
            }
            // Uses the same space-separated "province city area" format that the my-address
            // shortcut writes.
            binding.userAddress.text =
                "$selectedProvince $selectedCity $selectedArea"

        }.setTitleText("城市选择").setTitleSize(20).setHighlightColor(Color.parseColor("#0155B8"))
            .setTextColor(Color.parseColor("#999999")).setTextSize(18).setCyclic(false).build<Any>()

        // Passes the three lists as the first, second and third picker levels, which relies on
        // their index alignment.
        picker?.setPicker(regionList, cityList, areaList)

    }

    /**
     * Only the picker callback writes these three values, and they are read only to build the
     * address text.
     */
    private var selectedCity: String = ""
    private var selectedArea: String = ""
    private var selectedProvince: String = ""


    /**
     * Checks run in order and the first failure shows a toast and returns. The region field and
     * the detail field share the same message.
     */
    private fun submitOrder() {
        if (binding.nickName.text.isNullOrEmpty()) {
            TCToastUtils.showToast(this, "请输入收件人姓名!")
            return
        }
        if (binding.userTel.text.isNullOrEmpty()) {
            TCToastUtils.showToast(this, "请输入收件人手机号!")
            return
        }
        if (binding.userAddress.text.isNullOrEmpty()) {
            TCToastUtils.showToast(this, "请输入收件人地址!")
            return
        }
        if (binding.userAddressDetail.text.isNullOrEmpty()) {
            TCToastUtils.showToast(this, "请输入收件人地址!")
            return
        }
        if (specBean == null) {
            TCToastUtils.showToast(this, "规格不存在!")
            return
        }

        // Navigates with request code 1, so the pay dialog's result comes back to this activity.
        // The spec value is sent as an empty string.
        Router.getInstance()
            .build("/hxyt/order/pay/dialogActivity")
            .withString("productId", mallGoodsBean!!.id.toString())
            .withString("checkSpecValue", "")
            .navigation(this, 1)
    }


    override fun initView() {
        val sp = "使用我的地址>"
        val spannableString = SpannableString(sp)
        // Underlines the whole label, from index 0 to its length.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0);
        binding.myAddressBtn.text = spannableString
    }

    fun loadSpecs() {
        val eq: EmptyRequest = EmptyRequest()
        eq.put("productId", mallGoodsBean!!.id.toString())
        eq.put("pageSourceV2", "")
        // The loading dialog shown here is cleared in onFinish.
        showDialog()
        ApiClient.getInstance(this).get(ApiEndpoints.productDetailPath, eq, object :
            ResultCallback {
            override fun onFail(s: String?) {
                TCToastUtils.showToast(this@ConfirmedCollectionActivity, s)
            }

            override fun onFinish() {
                cleanDialog()
            }

            @SuppressLint("WrongConstant")
            override fun onSuccess(dataObj: JsonObject) {
                val jj = dataObj.getJsonObject("specMap")
                // A new map is created even when the response has no specMap, which leaves it
                // empty while specBean keeps its earlier value.
                specMap = HashMap()

                jj?.let {
                    for (key in jj.keys) {
                        val specBeanItem: SpecBean = JsonUtil.parseObject(jj.getString(key), SpecBean::class.java)
                        // With several specs, specBean ends as whichever one the key iteration
                        // visits last.
                        specBean = specBeanItem
                        specMap!!.put(key, specBeanItem)
                    }
                }
            }
        })
    }

    private var userAddress: AddressBean? = null
    private fun loadUserAddress() {
        // Any failure, including a null response or a missing data array, is caught and printed.
        // If it fails before the reset below, userAddress keeps its previous value.
        lifecycleScope.launch {
            try {
                val response: JsonObject? = ApiClient2.getInstance(this@ConfirmedCollectionActivity)
                    .getTyped(ApiEndpoints.MEMBER_USER_ADDRESS_LIST, JsonObject::class.java)
                LogUtil.d("initUserAddress response:$response")
                val data: JsonArray = response!!.getJsonArray("data")
                userAddress = null
                val s: Int = data.size()
                // The first address is the default unless another one is marked with status 1
                for (i in 0 until s) {
                    val j: JsonObject = data.getJsonObject(i)
                    // Later entries with status 1 overwrite earlier ones. For example, statuses
                    // [0, 1, 1] select index 2, and [0, 0] keep index 0.
                    if (i == 0) {
                        userAddress = JsonUtil.parseObject(data.getString(i), AddressBean::class.java)
                    } else if (j.getInt("status") == 1) {
                        userAddress = JsonUtil.parseObject(data.getString(i), AddressBean::class.java)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun useDeclaredTitleBar(): Boolean = false


    @JvmField
    @Autowired(name = "mallGoodsBean")
    var mallGoodsBean: MallGoodsBean? = null

    override fun addListener() {
        binding.backIv.setOnClickListener {
            finish()

        }

        binding.userAddress.setOnClickListener {
            if (BtnClickUtil.isFastClick(this@ConfirmedCollectionActivity, it)) {
                // Does nothing until the region data has arrived and showRegionPicker has built
                // the picker.
                val pickDialog: AddressPickerDialog? = picker
                pickDialog?.show()
            }
        }
        binding.submitBtn.setOnClickListener {
            if (BtnClickUtil.isFastClick(this@ConfirmedCollectionActivity, it)) {

                submitOrder()
            }
        }
        binding.myAddressBtn.setOnClickListener {
            // Does nothing until loadUserAddress has found an address. Otherwise it overwrites all
            // four form fields with the saved address.
            if (BtnClickUtil.isFastClick(this@ConfirmedCollectionActivity, it) && null != userAddress) {
                binding.nickName.setText(userAddress!!.name)
                binding.userTel.setText(userAddress!!.tel)
                // Region text matches the picker's format, but the selected province, city and
                // area fields are not updated here.
                binding.userAddress.setText(
                    "${userAddress!!.province} ${userAddress!!.city} ${userAddress!!.area}"
                )
                binding.userAddressDetail.setText("${userAddress!!.address}")
            }
        }
    }
}
