/*
 * Adapter for store rows using item_mall_store. bindItem sets nothing, so rows show only what the
 * layout defines. getItemViewType returns the position, giving each row its own type.
 */
package com.yt.jalvadex.adapter.store

import android.content.Context
import com.yt.mylibrary.base.adapter.ListBaseAdapter
import com.yt.mylibrary.base.adapter.SuperViewHolder
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.store.MallStoreBean

/**
 * 商城 店铺 列表adapter
 */

class MallStoreAdapter(context: Context?) : ListBaseAdapter<MallStoreBean>(context) {


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_mall_store
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun bindItem(holder: SuperViewHolder, position: Int) {


    }
}
