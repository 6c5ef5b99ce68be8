/*
 * Hosts the free conversion screen by giving its layout id to the data-binding base class, and
 * leaves the view, data and listener hooks empty.
 */
package com.yt.jalvadex.mainTab

import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityMainFreeConversionBinding

class MainFreeConversionActivity : BaseDataBindingActivity<ActivityMainFreeConversionBinding>() {
    override fun getLayoutView(): Int =R.layout.activity_main_free_conversion


    override fun initView() {

    }

    override fun initData() {

    }

    override fun addListener() {

    }
}
