/*
 * Hosts the order screen by passing its layout id to the data-binding base class, and its three
 * setup hooks are empty.
 */
package com.yt.jalvadex.mainTab

import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityMainOrderBinding

class MainOrderActivity : BaseDataBindingActivity<ActivityMainOrderBinding>() {
    override fun getLayoutView(): Int = R.layout.activity_main_order

    override fun initView() = Unit

    override fun initData() = Unit

    override fun addListener() = Unit
}
