/*
 * Full-screen address chooser that loads the user's saved addresses and a province/city/area tree,
 * and lets the user pick, delete, edit, add or set a default address. initView wires the list
 * adapter. initData fires two independent requests: the region tree goes into the picker and the
 * address list goes into the adapter. addListener connects row clicks, the delete and edit
 * callbacks and the add-address form. The caller gets result 3 with an "addressBean" extra when an
 * address is chosen, and result 2 when the page is closed by back or finishWithResult.
 */
package com.yt.jalvadex.ui.activity.product

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.utils.AddrManager
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.mylibrary.utils.dialog.HintDialog
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.product.AddressDialogAdapter
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.databinding.ActivityAddressDialogBinding
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.dynamic.ActionType
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.pickerbuilder.PickerBuilder
import jalvadex.pickerview.PickerView
import jalvadex.router.Router

@Route(path = "/hxyt/meAddressDialog/Activity")
class MeAddressDialogActivity : BaseDataBindingActivity<ActivityAddressDialogBinding>() {
    /**
     * Filled by router injection from the "addressId" extra, then overwritten in initView straight
     * from the intent extras. An empty value means no address is preselected, and row selection is
     * then disabled.
     */
    @JvmField
    @Autowired(name = "addressId")
    var addressId = ""
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    private var addressAdapter: AddressDialogAdapter? = null
    /**
     * Backing list shared by the adapter, the row click handler and deleteAddress; the positions
     * in it are the positions used for selection. It stays null until initData runs.
     */
    private var addressList: MutableList<AddressBean>? = null
    /**
     * Row last clicked in selection mode. The firstTextView button sends it to setDefaultAddress,
     * and the button does nothing while it is null.
     */
    private var selectedAddress: AddressBean? = null
    /**
     * Stays null until the region tree arrives, so taps on the region row before then have no
     * effect.
     */
    private var cityPicker: PickerView<*>? = null
    /**
     * Names chosen in the picker; saveAddress refuses to submit while any of the three is empty.
     */
    private var cityName = ""
    private var areaName = ""
    private var provinceName = ""
    /**
     * Copy of the last result code from an edit screen. Once it is 2, every later successful list
     * load returns the first address with result 3 and closes the page.
     */
    private var resultCode = 0
    /**
     * Three parallel structures indexed by picker option: regionList[i] is province i, cityList[i]
     * holds its cities, and areaList[i][j] holds the area names of city j of province i.
     */
    private val regionList: MutableList<CityRegionBean> = ArrayList()
    private var cityList = ArrayList<List<CityRegionBean.CityBean>>()
    private var areaList = ArrayList<ArrayList<List<String>>>()

    override fun useDeclaredTitleBar(): Boolean {
        return true
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_address_dialog
    }

    override fun initView() {
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        // Reads the extra directly so the value is there even if router injection did not run; a
        // missing extra gives an empty string.
        addressId = intent?.extras?.getString("addressId", "") ?: ""

        binding.dialogRecyclerView.setPullRefreshEnabled(false)
        binding.dialogRecyclerView.layoutManager = LinearLayoutManager(this)

        val adapter = AddressDialogAdapter(this)
        addressAdapter = adapter
        lRecyclerAdapter = LRecyclerViewAdapter(adapter)
        binding.dialogRecyclerView.adapter = lRecyclerAdapter
        binding.thirdCustomImageView.setImageResource(R.drawable.icon_no_address)
        binding.thirdCustomImageView.visible()
        titleBar?.gone()
    }

    override fun initData() {
        // Starts a fresh list, because initData runs again after saves and edits and the list is
        // refilled from the server each time.
        addressList = ArrayList()
        AddrManager.get(object : ResultCallback {
            override fun onFail(error: String) {
            }

            override fun onFinish() {
            }

            override fun onSuccess(dataObj: JsonObject) {
                // Clears all three picker structures first so a repeated load does not append a
                // second copy of the tree.
                regionList.clear()
                cityList?.clear()
                areaList.clear()
                val array = dataObj.getJsonArray("data")
                val len = array.size()
                for (i in 0 until len) {
                    val city = JsonUtil.fromJson(
                        array.getJsonObject(i),
                        CityRegionBean::class.java
                    )
                    // Each province's cities go into cityList, and the area names of each of its
                    // cities go, in the same order, into one entry of areaList, keeping the
                    // indices aligned with regionList.
                    val temp: List<CityRegionBean.CityBean> = city.city
                    val temp2 = ArrayList<List<String>>()
                    for (j in city.city.indices) {
                        temp2.add(city.city[j].area)
                    }
                    areaList.add(temp2)
                    cityList.add(temp)
                    regionList.add(city)
                }
                // The picker is built only here, after the tree exists, because setPickerData
                // needs all three lists.
                initCityPicker()
            }

        })
        ApiClient.getInstance(this).getWithoutParams(ApiEndpoints.addressListPath, object : ResultCallback {
            override fun onSuccess(response: JsonObject) {
                val data = response.getJsonArray("data")
                // Clears both the local list and the adapter before refilling, so a reload
                // replaces the rows instead of appending to them.
                addressList?.clear()
                addressAdapter?.clearItems()
                if (null != data) {
                    val len = data.size()
                    for (i in 0 until len) {
                        val addressBean: AddressBean = JsonUtil.fromJson(
                            data.getJsonObject(i),
                            AddressBean::class.java
                        )
                        // Ids are compared as strings; for example, addressId "12" marks the row
                        // whose id is 12 as selected.
                        if (addressId == addressBean.id.toString() + "") { //选中
                            addressBean.isSelector = true
                        }
                        addressList?.add(addressBean)
                    }
                    addressAdapter!!.setItems(addressList)
                    // An empty result shows the no-address hint and hides the list; otherwise the
                    // list is shown and the hint hidden.
                    if (addressList?.size == 0) {
                        binding.ninthTextView.setText("暂无收货地址，请添加")
                        binding.secondLinearLayout.visibility = View.VISIBLE
                        binding.dialogRecyclerView.visibility = View.GONE
                    } else {
                        binding.secondLinearLayout.visibility = View.GONE
                        binding.dialogRecyclerView.visibility = View.VISIBLE
                    }
                    // After an edit screen returned result 2, the first address of the fresh list
                    // is handed back as the choice with result 3. With an empty list the page
                    // stays open.
                    if (resultCode == 2) {
                        if (addressList!!.size > 0) {
                            val addressBean = addressList!![0]
                            val intent = Intent()
                            intent.putExtra("addressBean", addressBean)
                            setResult(3, intent)
                            finish()
                        }
                    }
                }
            }

            override fun onFail(error: String) {
            }

            override fun onFinish() {
            }

        })
    }

    override fun addListener() {
        binding.firstTextView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this, it)) {
                if (selectedAddress != null) setDefaultAddress(selectedAddress!!)
            }
        }
        addressAdapter?.setAddressListener(object : AddressDialogAdapter.AddressListener {
            // Despite its name, onSelect is the delete path: it asks for confirmation, and
            // DeleteConfirmCallback calls deleteAddress when the user confirms.
            override fun onSelect(addressBean: AddressBean?) {
                val dialog = HintDialog(
                    this@MeAddressDialogActivity,
                    DeleteConfirmCallback(this@MeAddressDialogActivity, addressBean), "是否确认删除"
                )
                dialog.show()
                dialog.setTitle("")
            }

            override fun onEdit(addressBean: AddressBean?) { //编辑收货地址
                // The fast-click guard is keyed on firstTextView. The edit screen opens with
                // request code 1, and its result 2 is handled in onActivityResult.
                if (BtnClickUtil.isFastClick(this@MeAddressDialogActivity, binding.firstTextView)) {
                    Router.getInstance().build("/hxyt/addAddress/Activity")
                        .withString("id", addressBean!!.id.toString() + "")
                        .withParcelable("addressBean", addressBean)
                        .navigation(this@MeAddressDialogActivity, 1)
                }
            }
        })
        // Rows are selectable only when an addressId was passed in. The loop keeps one row
        // flagged: for position 1 in a three-item list, the flags become false, true, false.
        lRecyclerAdapter?.setOnItemClickListener { view, position ->
            if (addressId != "") {
                if (addressList!!.size > 0) {
                    selectedAddress = addressList!![position]
                    val len = addressList!!.size
                    for (i in 0 until len) {
                        addressList!![i].isSelector = position == i
                    }
                    lRecyclerAdapter?.notifyDataSetChanged()
                }
            }
        }
        binding.dialogCustomImageView.setOnClickListener {
            finish()
        }
        // This handler only logs, but because it is set, a click here is consumed by this view
        // instead of reaching any ancestor's listener.
        binding.firstLinearLayout.setOnClickListener { LogUtil.d("_setOnClickListener ll_container") }
        binding.sixthRelativeLayout.setOnClickListener {
            LogUtil.d("_setOnClickListener prent_view")
            // Taps on this layout act like the close button.
            binding.dialogCustomImageView.performClick()
        }
        // Add-address form controls: secondTextView opens the form, secondCustomImageView closes
        // it, secondRelativeLayout opens the region picker and tenthTextView submits.
        binding.secondTextView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this,it)) {
                showAddressForm()
            }
        }
        binding.secondCustomImageView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this,it)) {
                hideDialog()
            }
        }
        binding.secondRelativeLayout.setOnClickListener {
            if (BtnClickUtil.isFastClick(this,it)) {
                cityPicker?.show()
            }
        }
        binding.tenthTextView.setOnClickListener {
            if (BtnClickUtil.isFastClick(this,it)) {
                saveAddress()
            }
        }
    }
    /**
     * Slides the add form in from the bottom and hides the address list; the listener detaches the
     * finished animation from the view.
     */
    private fun showAddressForm() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.fifthRelativeLayout.setAnimation(null)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.fifthRelativeLayout.startAnimation(anim)
        binding.fifthRelativeLayout.visible()
        binding.firstLinearLayout.gone()
    }

    /**
     * Reverse of showAddressForm: it starts the slide-out, shows the list again and hides the form
     * at once.
     */
    private fun hideDialog() { //隐藏添加Dialog
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.fifthRelativeLayout.setAnimation(null)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.fifthRelativeLayout.startAnimation(anim)
        binding.firstLinearLayout.visible()
        binding.fifthRelativeLayout.gone()
    }

    private fun saveAddress() {
        lifecycleScope.launch {
            // New addresses are posted with status "0"; setDefaultAddress posts "1" to the same
            // endpoint.
            val status = "0"
            val name = binding.thirdEditText.text.toString()
            val tel = binding.secondEditText.text.toString()
            val address = binding.firstEditText.text.toString()
            // Checks run in order and stop at the first failure with a toast: name present, first
            // character Chinese, valid phone, address present, region picked. name[0] cannot go
            // out of range because an empty name was rejected first.
            if(name == ""){
                TCToastUtils.showToast(this@MeAddressDialogActivity, "请填写姓名！")
                return@launch
            }
            if(!(TCTextUtil.isContainChinese(""+name[0]))){
                TCToastUtils.showToast(this@MeAddressDialogActivity, "姓名第一个字符必须中文")
                return@launch
            }
            if(!SysUtil.isPhone(tel)){
                TCToastUtils.showToast(this@MeAddressDialogActivity, "请填写正确的手机号码！")
                return@launch
            }
            if(address == ""){
                TCToastUtils.showToast(this@MeAddressDialogActivity, "请填写详细地址！")
                return@launch
            }
            if(cityName == ""||provinceName == ""||areaName == ""){
                TCToastUtils.showToast(this@MeAddressDialogActivity, "请选择地址！")
                return@launch
            }
            val params = JsonObject().apply {
                put("status", status)
                put("name", name)
                put("tel", tel)
                put("city", cityName)
                put("province", provinceName)
                put("area", areaName)
                put("address", address)
            }

            val response = ApiClient2.getInstance(this@MeAddressDialogActivity)
                .postTypedWithBody(ApiEndpoints.addAddressPath, params, JsonObject::class.java)
            try {
                LogUtil.d("==addressSave response:$response")
                // A null response throws here and falls into the catch, which still closes the
                // form.
                val code = response!!.getInteger("code")
                // Only code 200 reloads the list; any other code shows the server's message. The
                // form is closed in both cases.
                if (code != null && code == 200) {
                    initData()
                } else {
                    // 处理业务错误
                    TCToastUtils.showToast(response.getString("message"))
                }
                hideDialog()
            } catch (e: Exception) {
                // 通用异常处理
                e.printStackTrace()
                hideDialog()
            }
        }
    }

    /**
     * Called from DeleteConfirmCallback after the user confirms; the id is sent as an Int.
     */
    fun deleteAddress(addressBean: AddressBean) {
        ApiClient.getInstance(this).get(
            ApiEndpoints.removeAddressPath, EmptyRequest().apply {
                put("id", addressBean.id.toInt())
            },
            object : ResultCallback {
                override fun onSuccess(response: JsonObject) {

                    TCToastUtils.showToast(this@MeAddressDialogActivity, "删除成功")
                    // The list is not fetched again: the bean is removed from the local list and
                    // the adapter is reset from it. The empty hint appears when the last address
                    // is gone.
                    addressList!!.remove(addressBean)
                    if (addressList!!.size == 0) {
                        binding.ninthTextView.setText("暂无收货地址，请添加")
                        binding.secondLinearLayout.visibility = View.VISIBLE
                        binding.dialogRecyclerView?.visibility = View.GONE
                    }
                    addressAdapter!!.setItems(addressList)
                }

                override fun onFail(error: String) {
                    TCToastUtils.showToast(this@MeAddressDialogActivity, error)
                }

                override fun onFinish() {
                }


            })
    }

    /**
     * Re-posts the whole address to the add endpoint with its id and status "1".
     * SelectAddressCallback then returns the address with result 3 and closes the page.
     */
    private fun setDefaultAddress(addressBean: AddressBean) {
        ApiClient.getInstance(this).postJsonObject(
            ApiEndpoints.addAddressPath, JsonObject().apply {
                put("id", addressBean.id)
                put("status", "1")
                put("name", addressBean.name)
                put("tel", addressBean.tel)
                put("city", addressBean.city)
                put("province", addressBean.province)
                put("area", addressBean.area)
                put("address", addressBean.address)
            }, SelectAddressCallback(addressBean, this))

    }

    private fun initCityPicker() {
        cityPicker = PickerBuilder (this
        ) { options1, options2, options3, v ->
            provinceName = try {
                if (regionList.size > 0)
                    regionList[options1].name.orEmpty() else ""
            } catch (e: java.lang.Exception) {
                ""
            }
            cityName = try {
                if (cityList.size > 0 && cityList[options1].size > 0)
                    cityList[options1][options2].name.orEmpty() else ""
            } catch (e: java.lang.Exception) {
                ""
            }
            areaName = try {
                if (areaList.size > 0 && areaList[options1].size > 0) areaList[options1][options2][options3] else ""
            } catch (e: java.lang.Exception) {
                ""
            }
            // Shows the choice as province, city and area separated by spaces.
            binding.sixthTextView.setText(
                provinceName + " "
                        + cityName + " "
                        + areaName
            )
        }
            .setTitleText("城市选择")
            .setTitleSize(20)
            .setTitleColor(Color.parseColor("#0155B8"))
            .setCancelColor(Color.parseColor("#999999"))
            .setCancelTextSize(18)
            .setCyclic(false)
            .build<Any>()
        cityPicker?.setPickerData(regionList, cityList, areaList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 2 from the edit screen is acted on. It is stored in the field and the lists
        // are reloaded, and the reload then returns the first address.
        if (resultCode == 2) { //编辑成功后返回刷新数据
            this.resultCode = resultCode
            initData()
        }
    }

    /**
     * Both exits report result 2 with no data to the caller.
     */
    override fun finishWithResult() {
        setResult(2)
        super.finishWithResult()
    }

    override fun onBackPressed() {
        setResult(2)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // A page-view event is logged on every resume, not only on first display.
        AppStatisticsUtil.trackPageEvent(
            this,
            ActionType.VIEW.value,
            "地址管理页",
            ""
        )
    }

}
