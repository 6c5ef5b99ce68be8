/*
 * Hosts the screen bound to activity_main_un_known by returning that layout id, and does nothing
 * in its view, data and listener hooks.
 */
package com.yt.jalvadex.mainTab

import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityMainUnKnownBinding

class MainUnKnownActivity : BaseDataBindingActivity<ActivityMainUnKnownBinding>() {
    override fun getLayoutView(): Int = R.layout.activity_main_un_known

    override fun initView() = Unit

    override fun initData() = Unit

    override fun addListener() = Unit
}
