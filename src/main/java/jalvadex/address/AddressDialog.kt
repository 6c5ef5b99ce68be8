/*
 * A bottom-sheet dialog for entering a new shipping address: the user types name, phone and
 * detail, picks province, city and area from a three-level picker, and submits to the server.
 * initData fetches the region list through AddrManager and flattens it into three parallel lists.
 * Only after that does it build the picker, so the address field opens nothing until the request
 * succeeds. The picker callback writes mProvince, mCitys and mArea, which submitAddress checks
 * along with the typed fields before posting. bindProduct optionally shows a product header above
 * the form.
 */
package jalvadex.address

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.utils.AddrManager
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.me.AddressBean
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ResultCallback
import jalvadex.pickerbuilder.PickerBuilder
import jalvadex.pickerview.AddressPickerDialog
import jalvadex.pickerview.PickerView
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

class AddressDialog : AbsCustomDialog {

    private var mAddressIv: CustomImageView? = null
    private var mLocatIv: CustomImageView? = null
    private var mDatailAddTv: TextView? = null
    private var mMobileTv: TextView? = null
    private var mNameET: TextView? = null
    private var mAddressTV: TextView? = null
    private var mCityPicker: PickerView<*>? = null
    /**
     * Province beans as returned by the region request; index i here matches index i in list_city
     * and list_area, and the picker's first column indexes all three.
     */
    private var mAddressBean: MutableList<CityRegionBean> = mutableListOf()
    private var list_city: ArrayList<List<CityRegionBean.CityBean>> = ArrayList()
    /**
     * Per province, per city, the list of area names; e.g. list_area[1][0][2] is the third area of
     * the first city of the second province.
     */
    private var list_area: ArrayList<ArrayList<List<String>>> = ArrayList()
    /**
     * Names chosen in the picker; each stays "" until a selection resolves it, and submitAddress
     * refuses to post while any is empty.
     */
    private var mCitys = ""
    private var mArea = ""
    private var mProvince = ""
    private var mOkTv: TextView? = null
    private var mCancelTv: CustomImageView? = null
    private var mThumbIV: CustomImageView? = null
    private var mTitleTV: TextView? = null
    private var mSkuTV: TextView? = null
    private var mLine1: View? = null
    private var mTitle: TextView? = null
    private var mOnAddressSelectListener: OnAddressSelectListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, onAddressSelectListener: OnAddressSelectListener?) : this(context) {
        mOnAddressSelectListener = onAddressSelectListener
    }

    /**
     * These overrides set up the window: full width, content height, pinned to the bottom, and not
     * closed by a touch outside.
     */
    override fun getLayoutResID(): Int = R.layout.dialog_add_address

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getWindowAnimationsResId(): Int = R.style.BottomDialogAnim

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getCanceledOnTouchOutside(): Boolean = false

    override fun initListener() {
        // mOkTv is dereferenced with !!, so this relies on initView having already assigned it; a
        // layout without R.id.confirm would throw here.
        mOkTv!!.setOnClickListener {
            submitAddress()
        }

        mCancelTv?.setOnClickListener {
            dismiss()
        }

        mAddressIv?.setOnClickListener {
        }

        mLocatIv?.setOnClickListener {
            openAddressBook()
        }

        mAddressTV?.setOnClickListener {
            // mCityPicker is created only once the region list has loaded, so a tap before that,
            // or after a failed load, opens nothing.
            mCityPicker?.show()
        }
    }

    override fun initView() {
        mSkuTV = findViewById(R.id.sku)
        mTitleTV = findViewById(R.id.product_title)
        mTitle = findViewById(R.id.titleTV)
        mOkTv = findViewById(R.id.confirm);
        mAddressTV = findViewById(R.id.address);
        mNameET = findViewById(R.id.nick_name);
        mMobileTv = findViewById(R.id.phoneTV);
        mDatailAddTv = findViewById(R.id.address_detail);
        mLine1 = findViewById(R.id.line1)
        mThumbIV = findViewById(R.id.thumb);
        mCancelTv = findViewById(R.id.close);
        mAddressIv = findViewById(R.id.address_book_bt);
        mLocatIv = findViewById(R.id.location);
    }

    override fun initData() {
        // Each element of the "data" array becomes one CityRegionBean; its cities go into
        // list_city and each city's area list into list_area at the same index, keeping the three
        // lists aligned for the picker, which is built after the loop.
        AddrManager.get(object : ResultCallback {
            override fun onSuccess(result: JsonObject) {
                val regionArry = result.getJsonArray("data")
                val size = regionArry.size()
                for (i in 0 until size) {
                    val region =
                        JsonUtil.toJavaObject(regionArry.getJsonObject(i), CityRegionBean::class.java)
                    val cityBeanList = region.city
                    val areas = ArrayList<List<String>>()
                    for (j in 0 until region.city.size) {
                        areas.add(region.city[j].area)
                    }
                    list_area.add(areas)
                    list_city.add(cityBeanList)
                    mAddressBean.add(region)
                }
                showCityPicker()
            }

            override fun onFail(error: String) {
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * 提交地址信息
     */
    private fun submitAddress() {
        val name = mNameET?.text.toString();
        val mobile = mMobileTv?.text.toString();
        val detailAddr = mDatailAddTv?.text.toString();

        if ("" == name) {
            TCToastUtils.showToast(mContext, "请填写姓名！")
            return
        }
        if (!TCTextUtil.isContainChinese(name[0].toString())) {
            TCToastUtils.showToast(mContext, "姓名第一个字符必须中文");
            return;
        }

        if (!SysUtil.isPhone(mobile)) {
            TCToastUtils.showToast(mContext, "请填写正确的手机号码！")
            return
        }

        if ("" == detailAddr) {
            TCToastUtils.showToast(mContext, "请填写详细地址！")
            return
        }

        // These three come only from the picker callback; a selection whose lookup fell back to ""
        // is rejected here as unselected.
        if ("" == mCitys || "" == mProvince || "" == mArea) {
            TCToastUtils.showToast(mContext, "请选择地址！")
            return
        }

        val params = JsonObject()
        val url = ApiEndpoints.addAddressPath
        params.put("status", "0")
        params.put("name", name)
        params.put("tel", mobile)
        params.put("city", mCitys)
        params.put("province", mProvince)
        params.put("area", mArea)
        params.put("address", detailAddr)

        // The cast requires the dialog to have been constructed with an Activity context; any
        // other Context throws ClassCastException here.
        ApiClient.getInstance(mContext as Activity).postJsonObject(
            url,
            params,
            object : ResultCallback {

                override fun onFinish() {
                }

                // Closed only on success, after the listener gets the saved address; on failure
                // the server message is toasted and the dialog stays.
                override fun onSuccess(obj: JsonObject) {
                    mOnAddressSelectListener?.onSelect(AddressBean(null, name, mobile, null, mProvince, mCitys, mArea, detailAddr, 0, null, null))
                    dismiss()
                }

                override fun onFail(obj: String) {
                    TCToastUtils.showToast(mContext, obj)
                }
            })

    }

    private fun openAddressBook() {
        val url = ApiEndpoints.addressByIpPath
        ApiClient.getInstance(mContext as Activity).getWithoutParams(url,
            object : ResultCallback {
                override fun onSuccess(obj: JsonObject?) {}

                override fun onFail(error: String?) {}

                override fun onFinish() {}

            })
    }

    private fun showCityPicker() {
        // The callback receives the three column indices; each lookup is wrapped in try so an
        // out-of-range index yields "" instead of throwing.
        val builder = PickerBuilder(
            mContext,
            PickerBuilder.OnOptionsSelectListener { options1, option2, options3, view ->
                mProvince = try {
                    if (mAddressBean.size > 0) mAddressBean[options1].name else ""
                } catch (ignored: Exception) {
                    ""
                }
                mCitys = try {
                    if (list_city.size > 0 && list_city[options1].size > 0) list_city[options1][option2].name else ""
                } catch (ignored: Exception) {
                    ""
                }
                // Reset first so an area from an earlier selection never survives a lookup that
                // fails or a province with no area lists.
                mArea = ""
                try {
                    if (list_area.size > 0 && list_area[options1].size > 0) mArea =
                        list_area[options1][option2][options3]
                } catch (e: Exception) {
                }

                // For picks (1, 0, 2) the field shows mAddressBean[1].name, list_city[1][0].name
                // and list_area[1][0][2] joined by single spaces.
                val tx =
                    mProvince + " " + mCitys + " " + mArea
                mAddressTV?.text = tx
            })
            .setTitleText("城市选择")
            .setTitleSize(20)
            .setSubmitColor(Color.parseColor("#DD1A21"))
            .setCancelColor(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setCyclic(false)

        // build is given Any, so the cast to PickerView<Any> is what lets setPicker accept the
        // three lists of different element types.
        mCityPicker = builder.build<Any>()
        (mCityPicker as PickerView<Any>?)?.setPicker(mAddressBean, list_city, list_area)
    }

    interface OnAddressSelectListener {
        fun onSelect(addressBean: AddressBean)
    }

    /**
     * A non-empty cover shows the product row and hides the plain title; an empty cover does the
     * reverse and ignores productName and productSku. Views are assigned in initView, so before
     * that the safe calls make this a no-op.
     */
    fun bindProduct(cover: String, productName: String, productSku: String) {
        if (cover.isNotEmpty()) {
            mSkuTV?.text = productSku
            mTitleTV?.text = productName
            mThumbIV?.setRoundingRadius(ScreenUtil.dp2px(mContext, 4f))
            mThumbIV?.setImage(cover)
            mLine1?.visible()
            mSkuTV?.visible()
            mTitleTV?.visible()
            mThumbIV?.visible()
            mTitle?.gone()
        } else {
            mLine1?.gone()
            mSkuTV?.gone()
            mTitleTV?.gone()
            mThumbIV?.gone()
            mTitle?.visible()
        }
    }
}
