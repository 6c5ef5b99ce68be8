/*
 * Creates or edits a delivery address. initData fills the form from the injected addressBean (edit
 * mode, with delete shown) or leaves it blank (add mode). The shared fields province, city and
 * area can be set by the picker screen's result, by the location lookup and by the wheel picker
 * callback, and saveAddress reads them. saveAddress checks the form and posts to the modify path
 * when id is non-empty, or to the add path otherwise. A successful save or delete sets result 2
 * and finishes. loadRegions caches the region JSON in fullAddress, which the picker screen and the
 * location lookup receive.
 */
package com.yt.jalvadex.ui.activity.member

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.utils.AddrManager
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.invisible
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.utils.dialog.HintDialog
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.databinding.ActivityAddAddressBinding
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ResultCallback
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalvadex.pickerbuilder.PickerBuilder
import jalvadex.pickerview.PickerView
import jalvadex.router.Router as ARouter
import jalvadex.json.JsonUtil as JSON
import jalvadex.json.JsonObject as JSONObject

/**
 * id and addressBean are filled from the intent's "id" and "addressBean" extras by
 * AddAddressActivity$$ARouter$$Autowired.
 */
@Route(path = "/hxyt/addAddress/Activity")
class AddAddressActivity : BaseDataBindingActivity<ActivityAddAddressBinding>() {
    private var pickerView: PickerView<*>? = null

    @Autowired @JvmField var id: String = ""
    @Autowired @JvmField var addressBean: AddressBean? = null

    /**
     * These lists are parallel and indexed by province: cityLists[i] is regionBeans[i].city, and
     * areaLists[i][j] holds the area names of city j in province i.
     */
    private val regionBeans: MutableList<CityRegionBean> = ArrayList()
    private val cityLists: ArrayList<List<CityRegionBean.CityBean>> = ArrayList()
    private val areaLists: ArrayList<ArrayList<List<String>>> = ArrayList()

    private var name: String = ""
    private var tel: String = ""
    private var status: String = ""
    private var sort: String? = ""
    private val reserved1: String = ""
    private val reserved2: String = ""
    private var city: String? = ""
    private var area: String? = ""
    private var province: String? = ""
    /**
     * This holds the whole region response as a JSON string, and it stays empty until loadRegions
     * succeeds.
     */
    private var fullAddress: String = ""
    private var address: String = ""

    override fun getLayoutView(): Int = R.layout.activity_add_address

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The regions arrive through a callback, so fullAddress may still be empty when the user
        // first taps the address row.
        loadRegions()
        if (addressBean != null) {
            name = addressBean!!.name
            binding.addressUserName.setText(name)
            tel = addressBean!!.tel
            binding.addressUserPhone.setText(tel)
            address = addressBean!!.address
            binding.addressUserDetailAddress.setText(address)

            sort = addressBean!!.sort
            // status is nullable, so a null status becomes the string "null" here.
            status = addressBean!!.status.toString()
            province = addressBean!!.province
            area = addressBean!!.area
            city = addressBean!!.city
            binding.addressUserAddressText.text = "$province $city $area"
            // A null status, or any value other than 1, leaves the switch off. saveAddress reads
            // only the switch, not addressDefaultBtn.
            binding.addressDefaultSwitch.isChecked = if (addressBean!!.status != null)
                (addressBean!!.status == 1) else false
            binding.addressDefaultBtn.isSelected = if (addressBean!!.status != null)
                (addressBean!!.status == 1) else false
            showTitle("修改地址")
            binding.deleteAddressText.visibility = View.VISIBLE
        } else {
            binding.deleteAddressText.visibility = View.GONE
            showTitle("新增地址")
        }
    }

    override fun initView() {
        showBack()
        setStatusBarColor(titleBarLayout!!)
    }

    override fun addListener() {
        binding.addNewAddressText.setOnClickListener { saveAddress() }
        binding.addressDefaultBtn.setOnClickListener { binding.addressDefaultBtn.isSelected = !binding.addressDefaultBtn.isSelected }
        binding.addressUserAddressText.setOnClickListener {
            // This opens the picker screen for a result with request code 1. onActivityResult acts
            // only on result code 6, whatever the request code.
            ARouter.getInstance().build("/hxyt/pickerDialog/Activity")
                .withString("addressStr", fullAddress)
                .withString("provinceStr", province)
                .withString("cityStr", city)
                .withString("areaStr", area)
                .navigation(this, 1)
        }
        // This does the same as tapping the address text.
        binding.addressUserAddressIcon.setOnClickListener {
            ARouter.getInstance().build("/hxyt/pickerDialog/Activity")
                .withString("addressStr", fullAddress)
                .withString("provinceStr", province)
                .withString("cityStr", city)
                .withString("areaStr", area)
                .navigation(this, 1)
        }
        binding.deleteAddressText.setOnClickListener {
            val dialog = HintDialog(this, object : AbsCustomDialog.Callback {
                override fun clearn() {}
                // Confirming runs deleteAddress, and cancelling does nothing.
                override fun confrim() {
                    deleteAddress()
                }
            }, "是否确认删除")
            dialog.show()
            dialog.setTitle("")
        }
        binding.llLocation.setOnClickListener { view ->
            if (!BtnClickUtil.isFastClick(this, view)) return@setOnClickListener
            val popWindow: View = binding.popAttache
            AddrManager.reqLocation(this, fullAddress, popWindow, object : AddrManager.OnLocationCallback {
                // The locate button is swapped for the progress bar, and onFinish swaps them back.
                override fun onStart() {
                    binding.pbLocation.visible()
                    binding.llLocation.invisible()
                    binding.addressUserName.isEnabled = false
                    binding.addressUserPhone.isEnabled = false
                    binding.addressUserDetailAddress.isEnabled = false
                    // 延迟 200ms 后隐藏键盘并恢复输入框
                    MainScope().launch {
                        delay(200)
                        SysUtil.hideInputMethod(this@AddAddressActivity, binding.addressUserName)
                        SysUtil.hideInputMethod(this@AddAddressActivity, binding.addressUserPhone)
                        SysUtil.hideInputMethod(this@AddAddressActivity, binding.addressUserDetailAddress)
                        binding.addressUserName.isEnabled = true
                        binding.addressUserPhone.isEnabled = true
                        binding.addressUserDetailAddress.isEnabled = true
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onResult(p: String?, c: String?, a: String?, addr: String?) {
                    // The region is applied only when all three parts are non-empty. For example,
                    // p="A", c="", a="B" keeps the previous province, city and area.
                    if (!p.isNullOrEmpty() && !c.isNullOrEmpty() && !a.isNullOrEmpty()) {
                        province = p
                        city = c
                        area = a
                        binding.addressUserAddressText.text = "$province $city $area"
                    }
                    // The typed detail address is replaced only when the lookup returns a
                    // non-empty one.
                    if (!addr.isNullOrEmpty()) {
                        binding.addressUserDetailAddress.setText(addr)
                    }
                }

                override fun onError() {
                    // When the lookup fails, the click on the address text is simulated, so the
                    // manual picker screen opens instead.
                    binding.addressUserAddressText.performClick()
                }

                override fun onFinish() {
                    binding.pbLocation.gone()
                    binding.llLocation.visible()
                }
            })
        }
    }

    private fun saveAddress() {
        val userName = binding.addressUserName.text.toString()
        val userTel = binding.addressUserPhone.text.toString()
        val userAddress = binding.addressUserDetailAddress.text.toString()

        // A name of spaces passes this check, and it then fails the next one only if a space is
        // not counted as Chinese.
        if (userName == "") {
            TCToastUtils.showToast(this, "请填写姓名！")
            return
        }

        // Only the first character is checked. "明Li" passes, but "Li明" fails.
        if (!TCTextUtil.isContainChinese(userName[0].toString())) {
            TCToastUtils.showToast(this, "姓名第一个字符必须中文")
            return
        }

        if (!SysUtil.isPhone(userTel)) {
            TCToastUtils.showToast(this, "请填写正确的手机号码！")
            return
        }

        if (userAddress == "") {
            TCToastUtils.showToast(this, "请填写详细地址！")
            return
        }

        // On an untouched add form all three are "", so this shows "请选择地址！". The comparison is
        // against "" only.
        if (city != "" && province != "" && area != "") {
            val params = JSONObject()
            val path: String
            // The mode depends on the injected id extra, not on addressBean.id. An edit opened
            // without an "id" extra is therefore posted as a new address.
            if (id != "") {
                params.put("id", id)
                path = ApiEndpoints.modifyAddressPath
            } else {
                path = ApiEndpoints.addAddressPath
            }
            // The default flag comes from the switch as "1" or "0".
            params.put("status", if (binding.addressDefaultSwitch.isChecked) "1" else "0")
            params.put("name", userName)
            params.put("tel", userTel)
            params.put("city", city)
            params.put("province", province)
            params.put("area", area)
            params.put("address", userAddress)
            ApiClient.getInstance(this@AddAddressActivity).postJsonObject(path, params,
                object : ResultCallback {
                    override fun onFinish() {}
                    override fun onSuccess(result: JSONObject) {
                        // A save and a delete return the same result code 2, so the caller cannot
                        // tell them apart by code.
                        setResult(2)
                        finish()
                    }
                    // On failure the form stays open with its input, and the server's message is
                    // shown.
                    override fun onFail(error: String) {
                        TCToastUtils.showToast(this@AddAddressActivity, error)
                    }
                })
        } else {
            TCToastUtils.showToast(this, "请选择地址！")
        }
    }

    private fun deleteAddress() {
        // Delete is offered only in edit mode, and its id comes from addressBean, not from the id
        // extra.
        if (addressBean == null) return
        val params = JSONObject().apply { put("id", addressBean!!.id) }
        ApiClient.getInstance(this@AddAddressActivity).postJsonObject(ApiEndpoints.removeAddressPath, params,
            object : ResultCallback {
                override fun onFinish() {}
                override fun onSuccess(dataObj: JSONObject) {
                    TCToastUtils.showToast(this@AddAddressActivity, "删除成功!")
                    setResult(2)
                    finish()
                }

                override fun onFail(error: String) {
                    TCToastUtils.showToast(this@AddAddressActivity, error)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun loadRegions() {
        AddrManager.get(object : ResultCallback {
            override fun onFinish() {}
            // A failed load is ignored, so the lists stay empty and fullAddress stays "".
            override fun onFail(error: String) {}
            override fun onSuccess(dataObj: JSONObject) {
                fullAddress = dataObj.toJSONString()
                val jsonArray = dataObj.getJSONArray("data")
                LogUtil.d("Data", jsonArray)
                // Results are appended, so each successful load adds to whatever the lists already
                // hold.
                for (i in 0..< jsonArray.size) {
                    val cityRegionBean = JSON.toJavaObject(jsonArray.getJSONObject(i), CityRegionBean::class.java)
                    val cityList: List<CityRegionBean.CityBean> = cityRegionBean.city
                    val areaList: ArrayList<List<String>> = ArrayList()
                    for (c in cityRegionBean.city.indices) {
                        // A province with two cities of 3 and 4 areas yields an areaList whose two
                        // entries have sizes 3 and 4.
                        areaList.add(cityRegionBean.city[c].area)
                    }
                    areaLists.add(areaList)
                    cityLists.add(cityList)
                    regionBeans.add(cityRegionBean)
                }
                LogUtil.d("==options1Items:" + regionBeans.size + "/s:" + cityLists.size + "/s:" + areaLists.size)
            }
        })
    }

    private fun setupCityPicker() {
        pickerView = PickerBuilder(this@AddAddressActivity) { options1, option2, options3, v ->
            province = if (regionBeans.size > 0) regionBeans[options1].name else ""
            city = if (cityLists.size > 0 && cityLists[options1].size > 0) cityLists[options1][option2].name else ""
            // The guard checks only areaLists[options1]. For wheel indices (0, 1, 2), the area is
            // areaLists[0][1][2].
            area = if (areaLists.size > 0 && areaLists[options1].size > 0) areaLists[options1][option2][options3] else ""
            binding.addressUserAddressText.text = "$province $city $area"
        }
            .setTitleText("城市选择")
            .setTitleSize(20)
            .setSubmitColor(Color.parseColor("#DD1A21"))
            .setCancelColor(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setOutSideCancelable(false)
            .build<Any>()

        // The picker gets its data only after loadRegions has filled all three lists.
        if (regionBeans.size > 0 && cityLists.size > 0 && areaLists.size > 0) {
            pickerView?.setPicker(regionBeans, cityLists, areaLists)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 地址选择页返回的省市区
        if (data != null) {
            // Only result code 6 updates the selection. Any missing extra becomes null, and the
            // text then shows "null".
            when (resultCode) {
                6 -> {
                    province = data.getStringExtra("provinceStr")
                    city = data.getStringExtra("cityStr")
                    area = data.getStringExtra("areaStr")
                    binding.addressUserAddressText.text = "$province $city $area"
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded so that AddrManager can act on the location permission
        // it requested.
        AddrManager.onLocationPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // A VIEW page event is recorded each time the page returns to the foreground, not just
        // once.
        AppStatisticsUtil.trackPageEvent(
            this@AddAddressActivity,
            ActionType.VIEW.value,
            "编辑地址页", "")
    }

}
