/*
 * Fills in a delivery address from the device location through a chain of steps that all run in
 * this singleton. reqLocation stores the caller's callback, an optional region JSON string and a
 * popup anchor, then checks permissions. Once permission is granted and GPS is on, it downloads
 * the region list if none is cached, requests a location and lists the nearby places in a dialog.
 * Tapping a place calls setResult, which checks the province, city and district against the cached
 * region list before passing them to OnLocationCallback.onResult. Only the most recent request's
 * callback gets results, and the host activity must forward permission results to
 * onLocationPermissionsResult.
 */
package com.yt.mylibrary.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.ResourceIds.WideIds
import com.yt.mylibrary.app.ApiUrls
import com.yt.mylibrary.bean.AddressContentBean
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.statistical.tracker.widget.AdvanceDialog
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.utils.dialog.HintDialog
import com.yt.mylibrary.utils.toast.TCToastUtils
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import jalvadex.api2.ResultCallback
import jalvadex.coroutines.CoroutineLauncher
import jalvadex.coroutines.CoroutineScopes
import jalvadex.json.JsonArray
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

object AddrManager {

     /**
      * Anchor view for the popup variant of the place list; it is set by reqLocation and cleared
      * when that popup is dismissed.
      */
     private var popParent: View? = null

     /**
      * Permission prompt kept between calls so repeated requests from one activity reuse it; both
      * buttons set it back to null so the next request builds a fresh one.
      */
     var hintDialog: HintDialog? = null

     /**
      * Held weakly so this singleton does not keep a finished activity alive; it decides whether
      * the cached hintDialog belongs to the requesting activity.
      */
     private var hintDialogOwner: WeakReference<Activity>? = null

    /**
     * Reached only after location permission is granted. It uses the current top activity, not the
     * activity passed to reqLocation, for both the location service and the settings prompt.
     */
    private fun checkGPS() {
        val activity = ActivityUtil.getTopActivity()
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            getLocation()
        } else {
            // When the GPS provider is off, no location request is made and the callback gets
            // neither onStart nor onFinish; confirming only opens the system location settings,
            // and the user must start the request again.
            val dialog = HintDialog(activity, object : AbsCustomDialog.Callback {
                override fun confrim() {
                    val it_gps = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    try {
                        activity?.startActivity(it_gps)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun clearn() {}
            }, "定位服务未开启，请在系统设置中开启“定位服务”")
            dialog.show()
            dialog.setTitle("温馨提示")
        }
    }

    private fun getLocation() {
        CoroutineLauncher.launch(CoroutineScopes.newScope()) {
            // The activity is looked up inside the coroutine; if none is on top, the flow ends
            // here without calling onStart.
            val activity = ActivityUtil.getTopActivity() ?: return@launch
            callback?.onStart()
            // The region list is downloaded only when no cached string exists. onFinish runs
            // whether or not the download worked, so location still goes ahead; setResult then
            // reports null regions if the cache stayed empty.
            if (addressStr.isNullOrEmpty()) {
                AddrManager.get(object : ResultCallback {
                    override fun onFail(msg: String?) {

                    }
                    override fun onSuccess(dataObj: JsonObject) {
                        addressStr = dataObj.toJsonString()
                    }
                    override fun onFinish() {
                        location(activity)
                    }
                })
            } else {
                location(activity)
            }
        }

    }

    /**
     * Only one callback is kept; each reqLocation call replaces the previous one.
     */
    private var callback: OnLocationCallback? = null

    /**
     * Returns false as soon as any entry is denied; an empty array passes the loop and counts as
     * granted.
     */
    private fun hasAllPermissionsGranted(grantResults: IntArray): Boolean {
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    /**
     * Turns a location result into a list of nearby places, or reports onError through a toast
     * when the request fails.
     */
    private fun location(activity: Activity) {
        BaiduMap.start(activity, object : ResultCallback {
            override fun onFail(msg: String?) {
                TCToastUtils.showToast(msg)
                callback?.onError()
            }
            override fun onSuccess(dataObj: JsonObject?) {
                val pois = dataObj?.getJsonArray("pois")
                val province = dataObj?.getString("province")
                val city = dataObj?.getString("city")
                val district = dataObj?.getString("district")
                // A result is only usable with all three region names and at least one place; for
                // example, a result with province and city but an empty district is rejected as a
                // weak signal.
                if (province.isNullOrEmpty() || city.isNullOrEmpty() || district.isNullOrEmpty() || pois == null || pois.isEmpty()) {
                    TCToastUtils.showToast("位置信号弱，定位失败")
                    callback?.onError()
                    return
                }
                val list = ArrayList<AddressContentBean>()
                val size = pois.size
                // Each place keeps its name and address in that order; the region names are shared
                // by every row and bound into each view holder.
                for (i in 0 until size) {
                    val it = pois.getJsonObject(i)
                    val s1 = it.getString("name")
                    val s2 = it.getString("addr")
                    list.add(AddressContentBean(s1, s2))
                }
                showAddresses2(province, city, district, list)
            }
            override fun onFinish() {
                callback?.onFinish()
            }
        })
    }

    /**
     * onStart comes when a location attempt begins, and onError on failure or unusable data.
     * onFinish follows the location request, and onResult fires only when the user taps a place.
     */
    interface OnLocationCallback {
        fun onStart()
        fun onError()
        fun onFinish()
        fun onResult(province: String?, city: String?, district: String?, detail: String?)
    }

    /**
     * Both fine and coarse location must be granted; if either is missing, the user is asked
     * through the hint dialog before the system request.
     */
    private fun reqPermission(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The dialog is reused on later requests from the same activity and rebuilt when a
            // different activity asks.
            if (hintDialog == null || hintDialogOwner?.get() !== activity) {
                hintDialogOwner = WeakReference(activity)
                hintDialog = HintDialog(activity, object : AbsCustomDialog.Callback {
                    override fun confrim() {
                        hintDialog = null
                        // Request code 1021 must match the value checked in
                        // onLocationPermissionsResult, or the answer is ignored.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            1021
                        )
                    }

                    override fun clearn() {
                        hintDialog = null
                    }
                }, "快速定位需要授权定位权限才能使用,你是否确定授权~~")
            }
            hintDialog?.show()
        } else {
            checkGPS()
        }
    }

    /**
     * Has to be called from the host activity's permission result handler. Other request codes are
     * ignored, a full grant continues to the GPS check, and any denial opens a dialog pointing to
     * app settings.
     */
    fun onLocationPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1021) {
            if (hasAllPermissionsGranted(grantResults)) {
                checkGPS()
            } else {
                tipPermission()
            }
        }
    }

    /**
     * Entry point of the flow. A null or empty addressStr keeps any region string cached from an
     * earlier call instead of clearing it.
     */
    fun reqLocation(activity: Activity, addressStr: String?, popParent: View, callback: OnLocationCallback) {
        this.callback = callback
        if (!addressStr.isNullOrEmpty()) {
            this.addressStr = addressStr
        }
        val parent = popParent
        this.popParent = parent
        reqPermission(activity)
    }

    /**
     * Row for the popup list; a tap reports the chosen place with the shared region names and
     * closes the popup.
     */
    class AddressViewHolder(private val province: String, private val city: String, private val district: String,
                            private val pop: PopupWindow, val root: View)
            : RecyclerView.ViewHolder(root) {
        fun setData(bean: AddressContentBean) {
            root.findViewById<TextView>(ResourceIds.ViewIds.tv_name).text = bean.name

            root.findViewById<TextView>(ResourceIds.ViewIds.tv_addr).text = bean.addr

            root.setOnClickListener {
                setResult(province, city, district, bean)
                pop.dismiss()
            }
        }
    }

    /**
     * Same binding as AddressViewHolder, but a tap closes the full-screen dialog instead of a
     * popup.
     */
    class DialogAddressViewHolder(private val province: String, private val city: String, private val district: String,
                            private val dialog: AdvanceDialog, val root: View)
        : RecyclerView.ViewHolder(root) {
        fun setData(bean: AddressContentBean) {
            root.findViewById<TextView>(ResourceIds.ViewIds.tv_name).text = bean.name

            root.findViewById<TextView>(ResourceIds.ViewIds.tv_addr).text = bean.addr

            root.setOnClickListener {
                setResult(province, city, district, bean)
                dialog.dismiss()
            }
        }
    }

    /**
     * Shown after a denial; confirming opens this app's system settings page, where permission can
     * be granted by hand.
     */
    private fun tipPermission() {
        val activity = ActivityUtil.getTopActivity() ?: return
        val dialog = HintDialog(activity, object : AbsCustomDialog.Callback {
            override fun confrim() {
                val it_gps = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.packageName)
                )
                try {
                    activity.startActivity(it_gps)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun clearn() {}
        }, "请在权限设置中允许“精确位置”才能定位收货地址")
        dialog.show()
        dialog.setTitle("温馨提示")
    }

    /**
     * Cached region data as a JSON object string whose "data" array holds provinces; it is filled
     * by get or supplied by reqLocation, and a non-empty value stops further downloads.
     */
    private var addressStr: String? = null
    /**
     * Downloads the region file and reads it line by line. The lines are joined without separators
     * and parsed as a JSON array. A failed read, a parse error or an empty array gives onFail with
     * an empty message; otherwise the array is wrapped under "data" with a code and message.
     * onFinish always follows either outcome.
     */
    fun get(callback: ResultCallback) {
        CoroutineLauncher.launch(CoroutineScopes.newScope()) {
            val file = FileDownloaderSync.download(ApiUrls.addressJsonUrl, true)
            var addressArr: JsonArray? = null
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(InputStreamReader(FileInputStream(file)))
                val strBuilder = StringBuilder()
                var str: String?
                while ((reader.readLine().also { str = it }) != null) {
                    strBuilder.append(str)
                }
                addressArr = JsonUtil.parseArray(strBuilder.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The reader is closed after the try block, so it is closed on both success and
            // failure.
            Recycler.close(reader)
            if (addressArr == null || addressArr.size <= 0) {
                callback.onFail("")
            } else {
                val obj = JsonObject()
                obj.put("code", 200)
                obj.put("message", "操作成功")
                obj.put("data", addressArr)
                callback.onSuccess(obj)
            }
            callback.onFinish()
        }
    }

    /**
     * The province, city and district come from the location result, and info is the tapped place.
     */
    private fun setResult(province: String?, city: String?, district: String?, info: AddressContentBean) {
        var realProvince = province
        var realCity = city
        var realDistrict = district
        // The region is only reported when it exists in the downloaded address data
        val isRight = if (addressStr.isNullOrEmpty()) false else {
            val all = JsonUtil.parseObject(addressStr)
            val data = all.getJsonArray("data")
            var ret = false
            val size = data.size
            // The search stops at the first province with a matching name. If its cities or
            // districts do not match, ret stays false, and any later province with the same name
            // is not checked.
            LABEL@ for (i in 0 until size) {
                val provinceBean = JsonUtil.toBean(data.getItem(i), CityRegionBean::class.java) as CityRegionBean
                if (provinceBean.name == province) {
                    val citySize = provinceBean.city.size
                    for (j in 0 until citySize) {
                        val cityBean = provinceBean.city[j] as CityRegionBean.CityBean
                        if (cityBean.name == city) {
                            val areaSize = cityBean.area.size
                            for (k in 0 until areaSize) {
                                val districtStr = cityBean.area[k] as String
                                if (districtStr == district) {
                                    ret = true
                                    break@LABEL
                                }
                            }
                            break@LABEL
                        }
                    }
                    break@LABEL
                }
            }
            ret
        }
        // An unverified region is reported as three nulls, while the detail string below still
        // uses the raw names.
        if (!isRight) {
            realProvince = null
            realCity = null
            realDistrict = null
        }
        // Removes the full region prefix, then a city and district prefix, from the trimmed
        // address and appends the place name; for example, with province P, city C, district D,
        // addr "PCDNo. 8 Road" and name "Tower", the result is "No. 8 RoadTower".
        val detailAddr = info.addr?.trim()?.replace(province + city + district, "")
            ?.replace(city + district, "") + info.name
        callback?.onResult(realProvince, realCity, realDistrict, detailAddr)
    }

    /**
     * Popup variant of the place list, anchored below popParent and shifted down by the pop_offset
     * dimension; dismissing it clears popParent.
     */
    private fun showAddresses(province: String, city: String, district: String, list: List<AddressContentBean>) {
        val activity = ActivityUtil.getTopActivity() ?: return
        val pop = PopupWindow(activity)
        val inflate = LayoutInflater.from(activity).inflate(WideIds.pop_addresses, null)
        val recyclerView = inflate.findViewById<RecyclerView>(ResourceIds.ViewIds.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as AddressViewHolder).setData(list[position])
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val root = LayoutInflater.from(activity).inflate(
                    WideIds.item_address_pop, parent, false)
                return AddressViewHolder(province, city, district, pop, root)
            }
        }
        pop.contentView = inflate
        pop.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        pop.setBackgroundDrawable(ColorDrawable(0xFFFFFF))
        // Focusable and outside-touchable, so a tap outside or the back key dismisses the popup.
        pop.isFocusable = true
        pop.isOutsideTouchable = true
        pop.setOnDismissListener {
          popParent = null

        }
        pop.showAsDropDown(
            popParent, 0,
            inflate.context.resources.getDimensionPixelOffset(ResourceIds.DimenIds.pop_offset)
        )
    }

    /**
     * Full-screen dialog variant of the place list used by location; the close icon dismisses it
     * without reporting a result.
     */
    private fun showAddresses2(province: String, city: String, district: String, list: List<AddressContentBean>) {
        val activity = ActivityUtil.getTopActivity() ?: return
        val dialog = AdvanceDialog(activity, ResourceIds.DimenIds2.address_dialog)
        val inflate = LayoutInflater.from(activity).inflate(WideIds.dialog_addresses, null)
        val iv_close = inflate.findViewById<View>(ResourceIds.ViewIds.iv_close)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        val recyclerView = inflate.findViewById<RecyclerView>(ResourceIds.ViewIds.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as DialogAddressViewHolder).setData(list[position])
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val root = LayoutInflater.from(activity).inflate(
                    WideIds.item_address_dialog, parent, false)
                return DialogAddressViewHolder(province, city, district, dialog, root)
            }
        }
        dialog.setContentView(inflate)
        // The window is stretched to full width and height after show(); any throwable from
        // showing or from a missing window is logged, so the dialog may then not appear at all.
        try {
            dialog.show()
            val window = dialog.window!!
            val lp = window.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
