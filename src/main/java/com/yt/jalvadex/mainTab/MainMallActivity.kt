/*
 * Hosts the mall screen by giving its layout id to the data-binding base class, and every setup
 * hook returns Unit.
 */
package com.yt.jalvadex.mainTab

import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityMainMallBinding

class MainMallActivity : BaseDataBindingActivity<ActivityMainMallBinding>() {
    override fun getLayoutView(): Int = R.layout.activity_main_mall

    override fun initView() = Unit

    override fun initData() = Unit

    override fun addListener() = Unit
}
