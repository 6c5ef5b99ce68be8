/*
 * Hosts the mine screen, which supplies only its layout id; the view, data and listener hooks do
 * nothing.
 */
package com.yt.jalvadex.mainTab

import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityMainMineBinding

class MainMineActivity : BaseDataBindingActivity<ActivityMainMineBinding>() {
    override fun getLayoutView(): Int = R.layout.activity_main_mine

    override fun initView() = Unit

    override fun initData() = Unit

    override fun addListener() = Unit
}
