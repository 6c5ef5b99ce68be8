/*
 * A modal dialog collects a contact name, a phone number, a province/city/area region and a detail
 * address, checks them, and posts them to the address-update endpoint. initView binds the views,
 * initData loads region data from AddrManager into addressStr, and initListener wires the submit,
 * close, region-picker and location controls. The three region strings can be filled by setRegion
 * or by the location callback's onResult, and submitting needs all three. A successful post
 * dismisses the dialog and calls listener.onAddressSaved; the close button dismisses it and calls
 * listener.onClose.
 */
package jalvadex.address

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.yt.mylibrary.utils.AddrManager
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.invisible
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.textview.MediumBoldTextView
import com.yt.jalvadex.R
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ResultCallback
import jalvadex.router.Router
import jalvadex.json.JsonObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

class AddressDialog2 : AbsCustomDialog {
    private var addressIcon: CustomImageView? = null
    private var addressText: TextView? = null
    /**
     * The region strings start empty, and submitAddress refuses to post while any of them is still
     * empty.
     */
    private var areaStr: String = ""
    private var cityStr: String = ""
    private var closeButton: CustomImageView? = null
    private var detailAddressText: TextView? = null
    private var locationLayout: LinearLayout? = null
    private var locationProgress: ProgressBar? = null
    private var nameEdit: EditText? = null
    private var phoneEdit: EditText? = null
    private var submitButton: MediumBoldTextView? = null
    private var phone: String = ""
    private var provinceStr: String = ""
    /**
     * Passed to AddrManager.reqLocation with the location request; it is bound in initView from
     * R.id.pop_attache.
     */
    private var popAttachView: View? = null
    /**
     * Only the three-argument constructor sets this. The location click handler dereferences it
     * with !!, so that constructor is needed before location is used.
     */
    private var activity: Activity? = null
    /**
     * Holds the JSON text of the data that initData gets from AddrManager.get. It stays empty
     * until that call succeeds, and it is passed to both the picker route and reqLocation.
     */
    private var addressStr: String = ""

    /**
     * phoneEdit is null until initView runs, so an earlier call only stores the string and leaves
     * the field unchanged.
     */
    fun setPhone(phone: String) {
        this.phone = phone
        phoneEdit?.setText(phone)
    }
    /**
     * The success and close paths call this with !!, so it must be set through the three-argument
     * constructor.
     */
    private var listener: AddressDialogListener? = null

    interface AddressDialogListener {
        fun onAddressSaved(address: String?)
        fun onClose()
    }

    constructor(context: Context?) : super(context)
    constructor(activity: Activity?, context: Context?, listener: AddressDialogListener?) : super(context) {
        this.activity = activity
        this.listener = listener
    }

    override fun getLayoutResID(): Int = R.layout.dialog_newer_address

    override fun getWidth(): Int = -1

    override fun getHeight(): Int = -2

    override fun getGravity(): Int = 17

    /**
     * Back presses and outside taps do not close the dialog, so the close button and a successful
     * submit are the ways it is dismissed here.
     */
    override fun getCancelable(): Boolean = false

    override fun getCanceledOnTouchOutside(): Boolean = false


    /**
     * The checks run in a fixed order, and the first one that fails shows its toast and stops. The
     * order is name, then the first character of the name, then phone, then detail address, then
     * region. For example, a name of "Li" fails the second check because 'L' is not Chinese, so
     * the phone is never checked. mContext is cast to Activity for ApiClient, so the dialog needs
     * an Activity context.
     */
    private fun submitAddress() {
        val contactName = nameEdit!!.text.toString().trim()
        val contactPhone = phoneEdit!!.text.toString().trim()
        val detailAddress = detailAddressText!!.text.toString().trim()

        if (contactName.isEmpty()) {
            TCToastUtils.showToast(mContext, "请填写姓名！")
            return
        }

        // Only the first character is tested. Adding it to "" turns the Char into a String for
        // isContainChinese.
        if (!TCTextUtil.isContainChinese("" + contactName.get(0))) {
            TCToastUtils.showToast(mContext, "姓名第一个字符必须中文")
            return
        }

        if (!SysUtil.isPhone(contactPhone)) {
            TCToastUtils.showToast(mContext, "请填写正确的手机号码！")
            return
        }

        if (detailAddress.isEmpty()) {
            TCToastUtils.showToast(mContext, "请填写详细地址！")
            return
        }

        // The region is checked last, so errors in the typed fields are reported before a missing
        // region.
        if (cityStr.isNullOrEmpty() || provinceStr.isNullOrEmpty() || areaStr.isNullOrEmpty()) {
            TCToastUtils.showToast(mContext, "请选择地址！")
            return
        }

        val params = JsonObject()
        val url = ApiEndpoints.UPDATE_ADDRESS
        params.put("status", "0")
        params.put("name", contactName)
        params.put("tel", contactPhone)
        params.put("city", cityStr)
        params.put("province", provinceStr)
        params.put("area", areaStr)
        params.put("address", detailAddress)
        ApiClient.getInstance(mContext as Activity).postJsonObject(url, params, object : ResultCallback {
            override fun onFinish() {
            }
            override fun onFail(message: String) {
                TCToastUtils.showToast(mContext,message)
            }
            // The dialog is dismissed first, and then the listener is notified with an empty
            // string rather than the saved address.
            override fun onSuccess(result: JsonObject) {
                dismiss()
                listener!!.onAddressSaved("")
            }
        })
    }

    /**
     * A failure is ignored, so addressStr stays empty and the picker and location calls get an
     * empty string.
     */
    override fun initData() {
        AddrManager.get(object :ResultCallback{
            override fun onFinish() {

            }
            override fun onFail(message: String?) {

            }
            override fun onSuccess(result: JsonObject?) {
                addressStr = result!!.toJSONString()
            }
        })
    }

    override fun initListener() {
        submitButton!!.setOnClickListener { submitAddress() }
        closeButton!!.setOnClickListener {
            dismiss()
            listener!!.onClose()
        }
        addressText?.setOnClickListener {
            // Opens the picker route with request code 1 and passes it addressStr and the current
            // province, city and area.
            Router.instance().build("/hxyt/pickerDialog/Activity").withString("addressStr",addressStr)
                .withString("provinceStr",provinceStr)
                .withString("cityStr",cityStr)
                .withString("areaStr",areaStr)
                .navigation(mContext as Activity, 1)
        }
        // The icon opens the same picker route with the same extras as the address text.
        addressIcon?.setOnClickListener {
            Router.instance().build("/hxyt/pickerDialog/Activity").withString("addressStr",addressStr)
                .withString("provinceStr",provinceStr)
                .withString("cityStr",cityStr)
                .withString("areaStr",areaStr)
                .navigation(mContext as Activity, 1)
        }

        locationLayout?.setOnClickListener {
            // The location request goes ahead only when isFastClick returns true. Otherwise the
            // click is dropped.
            if (!BtnClickUtil.isFastClick(context, it)) {
                return@setOnClickListener
            }
            AddrManager.reqLocation(activity!!,addressStr,popAttachView!!,object : AddrManager.OnLocationCallback {
                // Shows the spinner in place of the location button and disables the three inputs.
                // After 200 ms it hides the keyboard for each input and enables them again.
                override fun onStart() {
                    locationProgress?.visible()
                    locationLayout?.invisible()
                    nameEdit?.isEnabled = false
                    phoneEdit?.isEnabled = false
                    detailAddressText?.isEnabled = false
                    MainScope().launch {
                        delay(200)
                        SysUtil.hideInputMethod(context, nameEdit)
                        SysUtil.hideInputMethod(context, phoneEdit)
                        SysUtil.hideInputMethod(context, detailAddressText!!)
                        nameEdit?.isEnabled = true
                        phoneEdit?.isEnabled=true
                        detailAddressText?.isEnabled=true

                    }
                }
                // After a 100 ms delay it restores the location button and hides the spinner.
                override fun onFinish() {
                    LogUtil.d("@@@onFinish")
                    MainScope().launch {
                        delay(100)
                        locationProgress?.gone()
                        locationLayout?.visible()
                    }
                }
                // On a location error the manual picker opens by simulating a click on the address
                // text.
                override fun onError() {
                    addressText?.performClick()
                }

                // The region changes only when all three parts are non-empty, while the street is
                // applied on its own. For example, ("A", "B", null, "X St") leaves the region as
                // it was but sets the detail address to "X St".
                override fun onResult(citystr: String?, citynumber: String?, cityname: String?, street: String?) {
                    if (!citystr.isNullOrEmpty() && !citynumber.isNullOrEmpty() && !cityname.isNullOrEmpty()) {
                        provinceStr = citystr
                        cityStr = citynumber
                        areaStr = cityname
                        addressText?.setText("$provinceStr $cityStr $areaStr")
                    }
                    if(!street.isNullOrEmpty()) {
                        detailAddressText?.setText(street)
                    }
                }
            })
        }
    }

    /**
     * These views are bound here and later dereferenced with !! in submitAddress and initListener,
     * so this binding has to happen before those run.
     */
    override fun initView() {
        addressText = findViewById(R.id.address_user_address)
        phoneEdit = findViewById<EditText>(R.id.address_user_phone)
        submitButton = findViewById(R.id.add_new_address)
        closeButton = findViewById(R.id.iv_close)
        addressIcon = findViewById(R.id.address_user_address_icon)
        locationLayout = findViewById(R.id.ll_location)
        locationProgress = findViewById(R.id.pb_location)
        nameEdit = findViewById<EditText>(R.id.address_user_name)
        popAttachView = findViewById(R.id.pop_attache)
        detailAddressText = findViewById<TextView>(R.id.address_user_detail_address)
    }

    /**
     * Unlike onResult, this does not check for empty values, so passing an empty part still lets
     * it reach the label. In that case submitAddress will reject the region.
     */
    fun setRegion(province: String, city: String, county: String) {

        this.provinceStr = province
        this.cityStr = city
        this.areaStr = county
        addressText?.text="${provinceStr} ${cityStr} ${areaStr}"


    }

    override fun show() {
        super.show()
    }
    /**
     * The host activity has to forward its permission callback here so that AddrManager receives
     * the location permission result.
     */
    fun onLocationPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        AddrManager.onLocationPermissionsResult(requestCode, permissions, grantResults)
    }
}
