/*
 * Shows each province bean as one row in the shared item_address_check layout and displays only
 * its name.
 */
package com.yt.jalvadex.ui.frag.member

import android.content.Context
import android.widget.TextView
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.jalvadex.R

/**
 * 选择省份
 */
class AddressProvinceAdapter(context: Context?) : ListBaseAdapter<CityRegionBean>(context) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_address_check
    }

    override fun bindItem(holder: SuperViewHolder, position: Int) {
        // A null entry throws here, and the address_name view must be a TextView or the cast
        // throws.
        val data = mDataList[position]!!
        val provinceName: TextView = holder.getView(R.id.address_name) as TextView
        provinceName.text = data.name
    }
}
