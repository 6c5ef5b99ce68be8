package com.yt.mylibrary.product.view

import android.app.Activity
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.utils.MoneyUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A ranked goods card shows its price when the audit flag is on, "0" when it is off, as the other cards do. */
@RunWith(RobolectricTestRunner::class)
class RankCardPriceTest {
    @After
    fun auditOff() {
        BaseApplication.appAudit = "false"
    }

    @Test
    fun rankCardShowsThePriceOnlyWithTheAuditFlag() {
        val card = ProductHView5(Robolectric.buildActivity(Activity::class.java).setup().get())
        val goods = MallGoodsBean().apply { productName = "保温杯"; price = "5990" }
        BaseApplication.appAudit = "true"
        card.bind(goods, 0)
        assertEquals(MoneyUtil.moneyPrice("5990"), card.price!!.text.toString())
        BaseApplication.appAudit = "false"
        card.bind(goods, 0)
        assertEquals("0", card.price!!.text.toString())
    }
}
