/*
 * Shows the user's delivery addresses from the server and lets them add, edit or delete one, or
 * pick one to hand back to the caller. initView builds an AddressAdapter wrapped in an
 * LRecyclerViewAdapter. addListener reaches these adapters through safe calls, so its listeners
 * attach only if initView has already run. initData fetches the list, marks the entry whose id
 * equals addressId and switches between the list and the empty view. Editor screens opened with
 * request code 1 cause a reload when they return result code 2, and this screen itself returns 2
 * on leaving or 3 with a chosen AddressBean.
 */
package com.yt.jalvadex.ui.activity.member

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.utils.dialog.HintDialog
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.me.AddressAdapter
import com.yt.jalvadex.bean.me.AddressBean
import com.yt.jalvadex.databinding.ActivityAddressBinding

import kotlin.jvm.JvmField

import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.router.Router
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ResultCallback
import jalvadex.dynamic.AppStatisticsUtil
import jalvadex.dynamic.ActionType

/**
 * 收货地址
 */
@Route(path = "/hxyt/meAddress/Activity")
class MeAddressActivity : BaseDataBindingActivity<ActivityAddressBinding>() {

    /**
     * Filled by route injection and then overwritten in initView from the intent extras; a
     * non-empty value puts the screen in picker mode and marks the matching address as selected.
     */
    @JvmField
    @Autowired(name = "addressId")
    var addressId: String = ""

    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var addressAdapter: AddressAdapter? = null
    /**
     * Local copy of the fetched addresses that item clicks index into and that deletions edit
     * without refetching.
     */
    private var addressList: MutableList<AddressBean>? = null
    /**
     * Limits automatic retries to one per run of failures; cleared on success and after the second
     * failure.
     */
    private var networkRetried = false

    override fun getLayoutView(): Int {
        return R.layout.activity_address
    }

    override fun addListener() {
        binding.addNewAddressText.setOnClickListener { onAddClick(this@MeAddressActivity, it) }

        // If addressAdapter is still null here, the edit and delete callbacks are never attached.
        addressAdapter?.setAddressListener(object : AddressAdapter.AddressListener {
            override fun onEdit(bean: AddressBean?) {
                if (BtnClickUtil.isFastClick(this@MeAddressActivity, binding.addNewAddressText)) {
                    val intent =
                        Router.getInstance().build("/hxyt/addAddress/Activity")
                    // Opens the editor with request code 1, passing the existing id and bean; a
                    // result code of 2 from it triggers initData through onActivityResult.
                    intent.withString("id", bean!!.id.toString())
                        .withParcelable("addressBean", bean)
                        .navigation(this@MeAddressActivity, 1)
                }
            }

            override fun onDelete(bean: AddressBean?) {
                val dialog = HintDialog(this@MeAddressActivity, object : AbsCustomDialog.Callback {
                    override fun clearn() {

                    }

                    override fun confrim() {
                        // Deletion runs only from the confirm button; the cancel callback does
                        // nothing, so the address stays.
                        deleteAddress(bean!!)
                    }
                }, "是否确认删除")
                dialog.show()
                dialog?.setTitle("")
            }
        })

        recyclerAdapter?.setOnItemClickListener { view, position ->
            onItemClick(this@MeAddressActivity, view, position)
        }

    }

    override fun initData() {
        // Starting from a fresh list means a reload after editing rebuilds the entries instead of
        // appending duplicates, and the single retry starts from empty too.
        addressList = ArrayList()
        ApiClient.getInstance(this).getWithoutParams(
            ApiEndpoints.addressListPath,
            object : ResultCallback {
                override fun onFail(error: String) {
                    // Only this exact network message triggers a single retry; any other failure
                    // leaves the current list as it was.
                    if (error == "网络异常，请检查网络连接！" && !networkRetried) {
                        networkRetried = true
                        initData()
                    } else {
                        networkRetried = false
                    }
                }

                override fun onSuccess(obj: JsonObject) {
                    networkRetried = false
                    cleanDialog()
                    var array = obj.getJsonArray("data")
                    if (array != null) {
                        val length = array.size()
                        for (i in 0 until length) {
                            val addressBean =
                                JsonUtil.fromJson(array.get(i), AddressBean::class.java)
                            // Ids are compared as strings; for example addressId "12" and a bean
                            // with id 12 give "12" == "12", so that bean is flagged selected.
                            if (addressId == addressBean.id.toString()) {
                                addressBean.isSelector = true
                            }

                            addressList?.add(addressBean)
                        }

                        // When the response has no data array, this block is skipped and neither
                        // the adapter nor the empty view changes.
                        addressAdapter!!.setItems(addressList)
                        if (addressList?.size == 0) {
                            binding.notDataContentText.text = "暂无收货地址，请添加"
                            binding.notDataView.visibility = View.VISIBLE
                            binding.addressRecyclerview.visibility = View.GONE
                        } else {
                            binding.notDataView.visibility = View.GONE
                            binding.addressRecyclerview.visibility = View.VISIBLE
                        }

                    }
                }

                override fun onFinish() {

                }

            })
    }

    override fun initView() {
        // A missing extra becomes an empty string, which leaves picker mode off.
        addressId = intent?.extras?.getString("addressId", "") ?: ""
        binding.addressRecyclerview.setPullRefreshEnabled(false)
        binding.addressRecyclerview?.layoutManager = LinearLayoutManager(this)

        addressAdapter = AddressAdapter(this)
        recyclerAdapter = LRecyclerViewAdapter(addressAdapter)
        binding.addressRecyclerview?.adapter = recyclerAdapter
        binding.notDataIcon.setImageResource(R.drawable.icon_no_address)
        binding.notDataIcon?.visibility = View.VISIBLE

        showBack()
        showTitle("收货地址")
        setStatusBarColor(titleBarLayout!!)
    }

    override fun finishWithResult() {
        // Result code 2 is the same code this class treats as "reload" from its own child screens,
        // so a caller can use the same check.
        setResult(2)
        super.finishWithResult()
    }

    override fun onBackPressed() {
        setResult(2)
        super.onBackPressed()
    }

    private fun onAddClick(mContext: MeAddressActivity, view: View) {
        if (BtnClickUtil.isFastClick(mContext, view)) {
            Router.getInstance().build("/hxyt/addAddress/Activity")
                .withString("id", "")
                .navigation(mContext, 1)

        }
    }

    private fun onItemClick(
        mContext: MeAddressActivity,
        view: View,
        position: Int
    ) {

        LogUtil.d("==addressId:" + addressId + ",bargainBeans:" + addressList)
        // Taps are ignored unless the screen was opened in picker mode with a non-empty addressId.
        if (addressId != "") {
            if (addressList!!.isNotEmpty()) {
                val bean = addressList!![position]
                val intent = Intent()
                intent.putExtra("addressBean", bean)
                // Result code 3 carries the tapped AddressBean under the "addressBean" extra, then
                // the screen closes.
                setResult(3, intent)
                finish()
            }
        }
    }

    private fun deleteAddress(bean: AddressBean) {
        val entity = JsonObject()
        entity.put("id", bean.id)
        ApiClient.getInstance(this).postJsonObject(ApiEndpoints.removeAddressPath,
            entity,
            object : ResultCallback {
                override fun onFail(error: String) {
                    TCToastUtils.showToast(this@MeAddressActivity, error)
                }

                override fun onSuccess(obj: JsonObject) {
                    TCToastUtils.showToast(this@MeAddressActivity, "删除成功")
                    // Removes the bean from the local list only after the server confirms, so a
                    // failed delete leaves the list as it was and shows the error.
                    addressList!!.remove(bean)
                    // The empty view is shown once the last address is removed, while the adapter
                    // still receives the now-empty list.
                    if (addressList.isNullOrEmpty()) {
                        binding.notDataContentText.text = "暂无收货地址，请添加"
                        binding.notDataView.visibility = View.VISIBLE
                        binding.addressRecyclerview.visibility = View.GONE
                    }
                    addressAdapter!!.setItems(addressList)
                }

                override fun onFinish() {

                }

            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 2 reloads; a cancelled or other result leaves the current list
        // untouched.
        if (resultCode == 2) {
            initData()
        }
    }


    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the return from the editor, so one visit can log
        // several page views.
        AppStatisticsUtil.trackPageEvent(this, ActionType.VIEW.value, "地址管理页", "")

    }
}
