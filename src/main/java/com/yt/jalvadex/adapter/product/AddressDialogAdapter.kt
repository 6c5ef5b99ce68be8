/*
 * Binds each AddressBean to an item_address_dialog row that shows its check state, name, phone,
 * address and a default badge. Taps on the edit icon go to the listener set through
 * setAddressListener. That listener is the only state shared between setup and binding. It may
 * stay null, and then edit taps do nothing.
 */
package com.yt.jalvadex.adapter.product

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.me.AddressBean

/**
 *选择地址的适配器
 */

class AddressDialogAdapter(context: Context?) :
    ListBaseAdapter<AddressBean>(context) {


    /**
     * Row callbacks; bindItem calls onEdit with the row's own AddressBean.
     */
    interface AddressListener {
        fun onEdit(addressBean: AddressBean?)
        fun onSelect(addressBean: AddressBean?)
    }

    private var addressListener: AddressListener? = null

    fun setAddressListener(addressListener: AddressListener?) {
        this.addressListener = addressListener
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_address_dialog
    }

    override fun onViewRecycled(holder: SuperViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun bindItem(holder: SuperViewHolder, position: Int) {
        val itemBean: AddressBean = items[position]
        val ivSelector = holder.findView<ImageView>(R.id.checkbox)
        // The checkbox shows isSelector only through the view's selected state, so the drawable
        // decides how selected looks. The adapter reads this flag but never changes it.
        ivSelector.isSelected = itemBean.isSelector
        val tvUserName = holder.findView<TextView>(R.id.user_name)
        val tvUserNumber = holder.findView<TextView>(R.id.user_number)
        val addressView = holder.findView<TextView>(R.id.user_address)
        val tvAddressEdit = holder.findView<CustomImageView>(R.id.edit)
        val tvAddressDefault = holder.findView<TextView>(R.id.user_default)
        // Each text is set only when its field is non-empty, so an empty or null field leaves the
        // view with whatever text it already held.
        if (!TextUtils.isEmpty(itemBean.name)) {
            tvUserName.text = itemBean.name


        }
        if (!TextUtils.isEmpty(itemBean.tel)) {
            tvUserNumber.text = itemBean.tel
        }
        if (!TextUtils.isEmpty(itemBean.address)) {
            addressView.text = itemBean.address
        }
        // Only a status of exactly 1 shows the default badge. Null or any other value hides it.
        if (itemBean.status!=null&&itemBean.status==1){
            tvAddressDefault?.visible()
        }else{
            tvAddressDefault?.gone()
        }

        // the listener is read when clicked, so a later setAddressListener still applies
        tvAddressEdit.setOnClickListener {
            addressListener?.onEdit(itemBean)
        }

    }

}
