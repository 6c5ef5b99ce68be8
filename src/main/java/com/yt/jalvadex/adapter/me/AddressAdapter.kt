/*
 * Shows the user's saved addresses and forwards edit and delete taps to an AddressListener set by
 * the host. Each row shows the cached user photo, name, phone, address and a default tag. Both the
 * selector and the default text give status 1 to the tapped address, status 0 to every other item,
 * and redraw the list. Only the selector also posts that choice to the server through ApiClient. A
 * status of 1 both shows the default tag and selects the row, so the redraw moves the checked
 * state to the tapped row.
 */
package com.yt.jalvadex.adapter.me

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.me.AddressBean
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.json.JsonObject

class AddressAdapter(context: Context?) : ListBaseAdapter<AddressBean>(context) {
    /**
     * Receives edit and delete taps; while null, those taps do nothing.
     */
    private var addressListener: AddressListener? = null

    override fun getLayoutId(type: Int): Int {
        return R.layout.item_address
    }

    override fun bindItem(holder: SuperViewHolder, position: Int) {
        val bean = items[position]!!

        val userPic = holder.findView<CustomImageView>(R.id.user_pic)
        val userSelector = holder.findView<ImageView>(R.id.user_selector)
        // Selection starts from isSelector and is forced on below when the address is the default.
        userSelector.isSelected = bean.isSelector
        val userNameTv = holder.findView<TextView>(R.id.user_name)
        val userDefaultTv = holder.findView<TextView>(R.id.user_default)
        val userNumberTv = holder.findView<TextView>(R.id.user_number)
        val userAddressTv = holder.findView<TextView>(R.id.user_address)
        val editTv = holder.findView<CustomImageView>(R.id.edit)
        val deleteTv = holder.findView<TextView>(R.id.delete)
        val defaultTag = holder.findView<TextView>(R.id.default_tag)
        userPic.disablePlaceholder()
        userPic.setImage(UserInfoCache.getUserPhoto(context))
        if (!TextUtils.isEmpty(bean.name)) {
            userNameTv.text = bean.name
        }
        if (!TextUtils.isEmpty(bean.tel)) {
            userNumberTv.text = bean.tel
        }
        // A null status, or any value other than 1, hides the default tag.
        if (bean.status == null) {
            defaultTag.visibility = View.GONE
        }else {
            when(bean.status) {
                1 -> {
                    defaultTag.visibility = View.VISIBLE
                    userSelector.isSelected = bean.status == 1
                }
                else -> {
                    defaultTag.visibility = View.GONE
                }
            }
        }
        if (!TextUtils.isEmpty(bean.address)) {
            userAddressTv.text = bean.address
        }
        userSelector.setOnClickListener {
            setDefaultAddress(userSelector, this, bean, it)
        }
        userDefaultTv.setOnClickListener {
            selectAddress(userSelector, this, bean, it)
        }
        editTv.setOnClickListener {
            onEditClick(this, bean, it)
        }
        deleteTv.setOnClickListener {
            onDeleteClick(this, bean, it)
        }
    }

    private fun selectAddress(
        view: ImageView,
        adapter: AddressAdapter,
        addressBean: AddressBean,
        clicked: View
    ) {
        // Tapping the already selected row changes nothing; otherwise every item's status is
        // rewritten, giving 1 to items whose id matches the tapped one and 0 to all others.
        if (view.isSelected) {
            return
        } else {
            for (i in 0 until adapter.dataList.size) {
                if (addressBean.id == adapter.dataList[i]!!.id) {
                    adapter.dataList[i]!!.status = 1
                }else{
                    adapter.dataList[i]!!.status = 0
                }
            }
            // Rebinding every row re-reads status, moving the default tag and selection to the
            // tapped address.
            adapter.notifyDataSetChanged()
        }
    }

    private fun setDefaultAddress(
        view: ImageView,
        adapter: AddressAdapter,
        addressBean: AddressBean,
        clicked: View
    ) {
        if (view.isSelected) {
            return
        }else {
            for (i in 0 until adapter.dataList.size) {
                if (addressBean.id == adapter.dataList[i]!!.id) {
                    adapter.dataList[i]!!.status = 1
                }else{
                    adapter.dataList[i]!!.status = 0
                }
            }
            // Posts the new default to the server before redrawing; the local status change is
            // kept whatever the request returns, as its callback takes no action.
            sendDefaultAddress(addressBean.id)
            adapter.notifyDataSetChanged()
        }
    }

    private fun onEditClick(adapter: AddressAdapter, addressBean: AddressBean, clicked: View) {
        adapter.addressListener?.onEdit(addressBean)
    }

    private fun onDeleteClick(adapter: AddressAdapter, addressBean: AddressBean, clicked: View) {
        adapter.addressListener?.onDelete(addressBean)
    }

    override fun onViewRecycled(holder: SuperViewHolder) {
        super.onViewRecycled(holder)
    }

    fun setAddressListener(addressListener: AddressListener?) {
        this.addressListener = addressListener
    }

    /**
     * 默认地址修改
     */
    private fun sendDefaultAddress(id : Int) {
        // The request body carries the address id and status 1 and is posted as JSON to
        // editDefaultAddressPath.
        val params = JsonObject()
        params.put("id",id)
        params.put("status", 1)
        ApiClient.getInstance(context as Activity)
            .postJsonObject(ApiEndpoints.editDefaultAddressPath, params, AddressUpdateCallback())
    }

    /**
     * Implemented by the host screen to handle edit and delete requests for a row's AddressBean.
     */
    interface AddressListener {
        fun onDelete(addressBean: AddressBean?)
        fun onEdit(addressBean: AddressBean?)
    }
}
